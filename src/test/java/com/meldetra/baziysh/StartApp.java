/*
 * Boots the launcher activity under Robolectric, dumps its visible text depth-first to stdout,
 * then renders its decor view to a PNG. Printing walks the view tree as setup left it. Rendering
 * must measure, then lay out, then draw onto a fixed 480×1400 bitmap.
 */
package com.meldetra.baziysh;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Starts the launcher activity, prints its title and visible texts, and writes target/start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(An_baziyshActivity.class).setup().get();
        System.out.println("title: " + activity.getTitle());
        print(activity.getWindow().getDecorView());
        View root = activity.getWindow().getDecorView();
        // Drawing needs a measure and a layout pass first; skipped, views keep zero size and the
        // bitmap stays blank.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 1400);
        Bitmap bitmap = Bitmap.createBitmap(480, 1400, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // Throws if the target directory is absent, failing the test.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void print(View view) {
        // Returning here skips the whole subtree of a hidden view, not just the view itself.
        if (view.getVisibility() != View.VISIBLE) return;
        // A Spinner with no selection prints nothing.
        if (view instanceof android.widget.Spinner && ((android.widget.Spinner) view).getSelectedItem() != null) {
            System.out.println("[" + ((android.widget.Spinner) view).getSelectedItem() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        // A Spinner's children are not visited.
        if (view instanceof ViewGroup && !(view instanceof android.widget.Spinner)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
