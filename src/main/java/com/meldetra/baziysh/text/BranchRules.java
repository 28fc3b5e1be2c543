package com.meldetra.baziysh.text;

/**
 * The day stem's 羊刃 and 禄 branches, as the strength scoring asks for them.
 */
public class BranchRules {
    public static int yangRenMatch(String dayStem, String branch) {
        return BranchRelations.yangBlade(dayStem, branch);
    }

    public static int luMatch(String dayStem, String branch) {
        return BranchRelations.luPosition(dayStem, branch);
    }
}
