package com.meldetra.baziysh.text;

/**
 * Stand-in for the maker's licence check, which is not part of this project. It refuses every
 * code, so the app stays in its trial.
 */
public class RegistrationChecker {
    public static boolean check(String key, String code) {
        return false;
    }
}
