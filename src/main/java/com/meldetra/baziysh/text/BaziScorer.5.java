package com.meldetra.baziysh.text;

public class BaziScorer {
    public static int earthTally;
    public static int earthTallyOther;
    public static int firstDrainCount;
    public static int chartValues;
    public static int outputCountA;
    public static int outputCountB;
    public static boolean featureA;
    public static boolean drainFlagA;
    public static boolean drainFlagB;
    public static boolean earthUseful;
    public static boolean branchTransformFlag;
    public static boolean earthFavoredA;
    public static boolean earthFavoredB;
    /**
     * Every conclusion branch below depends on this score, and only values from -20 to 20 lead to
     * a conclusion.
     */
    public static int balanceScore;
    /**
     * interpretFireDay only ever appends to this text and never replaces it.
     */
    public static String conclusionText;
    /**
     * Like conclusionText, this is appended to on every call whose pillars match a block, even
     * when the score is outside the window.
     */
    public static String commentary;
    public static boolean fireFavoredA;
    public static boolean fireFavoredB;
    public static boolean fireUseFlag;
    public static int pillarIndex;
    public static String[] descriptionList;

    // Appends month-specific commentary and favorable-element conclusions for 丙 and 丁 day charts.
    // pillars[5] holds the day stem, pillars[4] the month branch.
    public static void interpretFireDay() {
        if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[4].equals("寅")) {
            // If commentary is still null, String.valueOf turns it into the text "null" at the
            // front of the result. The same holds for conclusionText in every branch below.
            commentary = new StringBuilder(String.valueOf(commentary)).append("丙火生于寅月(壬庚)：").append("壬水为用，庚金发水之源为佐。").toString();
            // Only scores from -20 to 20 inclusive reach a conclusion, and every block below uses
            // the same window. For a score such as 25 or -21, the month commentary above is still
            // appended, but no flag is set and conclusionText is left unchanged.
            if (balanceScore <= 20 && balanceScore >= -20) {
                // The four tests below are separate ifs rather than an else chain, but their
                // conditions never overlap, so exactly one of them fires inside the window. A
                // tally sum of 3 is split by the sign of balanceScore, with 0 counted as
                // non-negative. Example: earthTally 2, earthTallyOther 1 and balanceScore -4 give
                // a sum of 3 with a negative score, so only the second block runs.
                if (earthTally + earthTallyOther >= 4) {
                    // Within this method the flags are always set in pairs: earthUseful with
                    // branchTransformFlag, fireUseFlag with featureA, fireFavoredA with
                    // fireFavoredB, and earthFavoredA with earthFavoredB. Keep each pair together
                    // when editing a branch.
                    earthUseful = true;
                    branchTransformFlag = true;
                    String str = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str)).append("命局水多，取土为用神。").toString();
                }
                // This is the only branch in the method that sets drainFlagA and drainFlagB.
                if (earthTally + earthTallyOther == 3 && balanceScore < 0) {
                    fireUseFlag = true;
                    featureA = true;
                    drainFlagA = true;
                    drainFlagB = true;
                    String str2 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str2)).append("官杀太旺，取印化杀生身，比劫帮身。").toString();
                }
                if (earthTally + earthTallyOther == 3 && balanceScore >= 0) {
                    earthUseful = true;
                    branchTransformFlag = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    String str3 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str3)).append("官杀多，取食伤为用神，财为喜神。").toString();
                }
                if (earthTally + earthTallyOther < 3) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    String str4 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str4)).append("丙火是太阳之火，喜壬水为用，金发水源为喜神。").toString();
                }
            }
        }
        if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[4].equals("卯")) {
            commentary = new StringBuilder(String.valueOf(commentary)).append("丙火生于卯月(壬己)：").append("专用壬水，水多用戊制之，").append("身弱用印化之，无壬用己。").toString();
            if (balanceScore <= 20 && balanceScore >= -20) {
                // A score of exactly 0 with a sum of 3 or more takes the next branch, the 印
                // conclusion. Together the three branches cover every case inside the window.
                if (earthTally + earthTallyOther >= 3 && balanceScore > 0) {
                    earthUseful = true;
                    branchTransformFlag = true;
                    String str5 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str5)).append("命局水多，取土为用神。").toString();
                } else if (earthTally + earthTallyOther >= 3 && balanceScore <= 0) {
                    fireUseFlag = true;
                    featureA = true;
                    String str6 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str6)).append("命局水多，取印化杀为用神。").toString();
                } else if (earthTally + earthTallyOther < 3) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    String str7 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str7)).append("丙火是太阳之火，喜壬水为用，金发水源为喜神。").toString();
                }
            }
        }
        if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[4].equals("辰")) {
            commentary = new StringBuilder(String.valueOf(commentary)).append("丙火生于辰月(壬甲)：").append("专用壬水，土重以甲为佐。").toString();
            if (balanceScore <= 20 && balanceScore >= -20) {
                // This month splits on outputCountA plus outputCountB, not on the earth tallies.
                // The first two branches set the same flags and differ only in the appended text.
                if (outputCountB + outputCountA >= 4) {
                    fireUseFlag = true;
                    featureA = true;
                    fireFavoredA = true;
                    fireFavoredB = true;
                    String str8 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str8)).append("命局土多，取木为用神，水为喜神。").toString();
                } else if (outputCountB + outputCountA < 4 && balanceScore < 0) {
                    fireUseFlag = true;
                    featureA = true;
                    fireFavoredA = true;
                    fireFavoredB = true;
                    String str9 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str9)).append("辰月丙火，取木为用神，水为喜神。").toString();
                } else if (outputCountB + outputCountA < 4 && balanceScore >= 0) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    String str10 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str10)).append("辰月丙火，取水为用神。").toString();
                }
            }
        }
        if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[4].equals("巳")) {
            commentary = new StringBuilder(String.valueOf(commentary)).append("丙火生于巳月(壬庚癸)：").append("壬水为用，以庚为佐，").append("忌戊制壬，无壬用癸。").toString();
            if (balanceScore <= 20 && balanceScore >= -20) {
                // The cut-off is -5, and a score of exactly -5 takes the second branch.
                if (balanceScore > -5) {
                    earthFavoredB = true;
                    earthFavoredA = true;
                    fireFavoredA = true;
                    fireFavoredB = true;
                    String str11 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str11)).append("巳月丙火，取水为用神，金发水源为喜神。").toString();
                } else if (balanceScore <= -5) {
                    fireUseFlag = true;
                    featureA = true;
                    fireFavoredA = true;
                    fireFavoredB = true;
                    String str12 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str12)).append("巳月丙火，取印为用神，水为喜神。").toString();
                }
            }
        }
        if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[4].equals("午")) {
            commentary = new StringBuilder(String.valueOf(commentary)).append("丙火生于午月(壬庚)：").append("壬庚以通根申宫为妙。").toString();
            if (balanceScore <= 20 && balanceScore >= -20) {
                // Here and in the 未 block the cut-off is -10, so -10 itself goes to the 印
                // conclusion.
                if (balanceScore > -10) {
                    earthFavoredB = true;
                    earthFavoredA = true;
                    fireFavoredA = true;
                    fireFavoredB = true;
                    String str13 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str13)).append("午月丙火，取水为用神，金发水源为喜神。").toString();
                } else if (balanceScore <= -10) {
                    fireUseFlag = true;
                    featureA = true;
                    fireFavoredA = true;
                    fireFavoredB = true;
                    String str14 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str14)).append("午月丙火，取印为用神，水为喜神。").toString();
                }
            }
        }
        if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[4].equals("未")) {
            commentary = new StringBuilder(String.valueOf(commentary)).append("丙火生于未月(壬庚)：").append("壬水为用，以庚为佐。").toString();
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (balanceScore > -10) {
                    earthFavoredB = true;
                    earthFavoredA = true;
                    fireFavoredA = true;
                    fireFavoredB = true;
                    String str15 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str15)).append("未月火土两旺，取水为用神，金发水源为喜神。").toString();
                } else if (balanceScore <= -10) {
                    fireUseFlag = true;
                    featureA = true;
                    String str16 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str16)).append("未月丙火，取印为用神。").toString();
                }
            }
        }
        if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[4].equals("申")) {
            commentary = new StringBuilder(String.valueOf(commentary)).append("丙火生于申月(壬戊)：").append("壬水通根申宫，壬多必取戊制。").toString();
            if (balanceScore <= 20 && balanceScore >= -20) {
                // 申 and 酉 share this rule. When outputCountA plus outputCountB is 3 or more, the
                // fireUseFlag pair is added. Below 3, only the fireFavored pair is set.
                if (outputCountB + outputCountA >= 3) {
                    fireUseFlag = true;
                    featureA = true;
                    fireFavoredA = true;
                    fireFavoredB = true;
                    String str17 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str17)).append("申月丙火，喜壬水调侯为用，柱中土多，喜木疏土。").toString();
                } else if (outputCountB + outputCountA < 3) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    String str18 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str18)).append("申月丙火，喜壬水调侯为用，有壬水辅阳，方能得贵。").toString();
                }
            }
        }
        if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[4].equals("酉")) {
            commentary = new StringBuilder(String.valueOf(commentary)).append("丙火生于酉月(壬癸)：").append("四柱多丙，一壬高透为奇，无壬用癸。").toString();
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (outputCountB + outputCountA >= 3) {
                    fireUseFlag = true;
                    featureA = true;
                    fireFavoredA = true;
                    fireFavoredB = true;
                    String str19 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str19)).append("酉月丙火，喜壬水调侯为用，柱中土多，喜木疏土。").toString();
                } else if (outputCountB + outputCountA < 3) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    String str20 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str20)).append("酉月丙火，喜壬水调侯为用，有壬水辅阳，方能得贵。").toString();
                }
            }
        }
        if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[4].equals("戌")) {
            commentary = new StringBuilder(String.valueOf(commentary)).append("丙火生于戌月(甲壬)：").append("忌土晦光，先取甲疏土，次用壬水。").toString();
            if (balanceScore <= 20 && balanceScore >= -20) {
                // The tally sum is tested before the score, so a sum of 3 or more ignores
                // balanceScore entirely. Below that, 5 is the cut-off, and a score of exactly 5
                // goes to the last branch. Example: a sum of 2 with a score of 5 adds both the
                // fireFavored and fireUseFlag pairs.
                if (earthTally + earthTallyOther >= 3) {
                    fireUseFlag = true;
                    featureA = true;
                    String str21 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str21)).append("戌月丙火，柱中水多，喜木泄水疏土。").toString();
                } else if (earthTally + earthTallyOther < 3 && balanceScore > 5) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    String str22 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str22)).append("戌月丙火，喜水调侯，喜金发水源。").toString();
                } else if (earthTally + earthTallyOther < 3 && balanceScore <= 5) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    fireUseFlag = true;
                    featureA = true;
                    String str23 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str23)).append("戌月丙火，喜水调侯，喜木疏土。").toString();
                }
            }
        }
        if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[4].equals("亥")) {
            commentary = new StringBuilder(String.valueOf(commentary)).append("丙火生于亥月(甲戊壬庚)：").append("月垣壬水秉令，水旺用甲木化之，").append("身杀两旺，用戊制之，火旺用壬，水旺用甲。").toString();
            if (balanceScore <= 20 && balanceScore >= -20) {
                // The order of tests decides the result. The earth tally sum wins over
                // firstDrainCount plus chartValues, which in turn wins over the score. Example:
                // sums of 3 and 4 give only the first conclusion. The last two branches cover
                // every remaining score, so inside the window some conclusion is always appended.
                // The 子 block below follows the same order.
                if (earthTally + earthTallyOther >= 3) {
                    fireUseFlag = true;
                    featureA = true;
                    String str24 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str24)).append("柱中水多，喜木泄水。").toString();
                } else if (firstDrainCount + chartValues >= 3) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    String str25 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str25)).append("柱中火多，喜水为用神。").toString();
                } else if (balanceScore <= 0) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    fireUseFlag = true;
                    featureA = true;
                    String str26 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str26)).append("亥月丙火，以水木为喜用。").toString();
                } else if (balanceScore > 0) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    String str27 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str27)).append("亥月丙火，以金水为喜用。").toString();
                }
            }
        }
        if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[4].equals("子")) {
            commentary = new StringBuilder(String.valueOf(commentary)).append("丙火生于子月(壬戊己)：").append("气进二阳，丙火弱中复强，").append("用壬水，水多用戊，无戊用己。").toString();
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (earthTally + earthTallyOther >= 3) {
                    fireUseFlag = true;
                    featureA = true;
                    String str28 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str28)).append("柱中水多，喜木泄水。").toString();
                } else if (firstDrainCount + chartValues >= 3) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    String str29 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str29)).append("柱中火多，喜水为用神。").toString();
                } else if (balanceScore <= 0) {
                    // The two months differ here: in 子, a non-positive score sets the earthUseful
                    // pair, whereas in 亥 it sets the fireUseFlag pair.
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthUseful = true;
                    branchTransformFlag = true;
                    String str30 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str30)).append("子月丙火，以壬水为用神，土为喜神。").toString();
                } else if (balanceScore > 0) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    String str31 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str31)).append("子月丙火，以金水为喜用。").toString();
                }
            }
        }
        if (BaziChart.pillars[5].equals("丙") && BaziChart.pillars[4].equals("丑")) {
            commentary = new StringBuilder(String.valueOf(commentary)).append("丙火生于丑月(壬甲)：").append("喜壬为用，土多不可少甲。").toString();
            if (balanceScore <= 20 && balanceScore >= -20) {
                // Unlike 亥 and 子, there is no earth tally test in this block, so firstDrainCount
                // plus chartValues is checked first.
                if (firstDrainCount + chartValues >= 3) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    String str32 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str32)).append("柱中火多，喜水为用神。").toString();
                } else if (balanceScore <= 0) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    fireUseFlag = true;
                    featureA = true;
                    String str33 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str33)).append("丑月丙火，以壬水为用神，木为喜神。").toString();
                } else if (balanceScore > 0) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    String str34 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str34)).append("丑月丙火，以金水为喜用。").toString();
                }
            }
        }
        if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[4].equals("寅")) {
            commentary = new StringBuilder(String.valueOf(commentary)).append("丁火生于寅月(甲庚)：").append("用庚金劈甲引丁。").toString();
            if (balanceScore <= 20 && balanceScore >= -20) {
                // Every 丁 block splits on balanceScore alone and sets the earthFavored pair on
                // both sides. The upper side adds the fireFavored pair and the lower side adds the
                // fireUseFlag pair. The cut-off depends on the month: 5 for 寅, 卯, 辰 and 未; 0 for
                // 巳; -5 for 午, 申, 酉 and 戌; -8 for 亥, 子 and 丑. The cut-off value itself always
                // falls to the lower side.
                if (balanceScore > 5) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    String str35 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str35)).append("寅月丁火，取水为用神，金为喜神。").toString();
                } else if (balanceScore <= 5) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    fireUseFlag = true;
                    featureA = true;
                    String str36 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str36)).append("寅月丁火，取木为用神，庚金劈木为喜神。").toString();
                }
            }
        }
        if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[4].equals("卯")) {
            commentary = new StringBuilder(String.valueOf(commentary)).append("丁火生于卯月(庚甲)：").append("以庚去乙，以甲引丁。").toString();
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (balanceScore > 5) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    String str37 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str37)).append("卯月丁火，取水为用神，金为喜神。").toString();
                } else if (balanceScore <= 5) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    fireUseFlag = true;
                    featureA = true;
                    String str38 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str38)).append("卯月丁火，取木为用神，庚金劈木为喜神。").toString();
                }
            }
        }
        if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[4].equals("辰")) {
            commentary = new StringBuilder(String.valueOf(commentary)).append("丁火生于辰月(甲庚)：").append("用甲木引丁、制土，次看庚金，").append("木盛用庚，水盛用戊。").toString();
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (balanceScore > 5) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    String str39 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str39)).append("辰月丁火，取水为用神，金为喜神。").toString();
                } else if (balanceScore <= 5) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    fireUseFlag = true;
                    featureA = true;
                    String str40 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str40)).append("辰月丁火，取木为用神，庚金劈木为喜神。").toString();
                }
            }
        }
        if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[4].equals("巳")) {
            commentary = new StringBuilder(String.valueOf(commentary)).append("丁火生于巳月(甲庚)：").append("取甲引丁，甲多又取庚为先。").toString();
            if (balanceScore <= 20 && balanceScore >= -20) {
                // The cut-off here is 0, so a score of exactly 0 gives the 木 conclusion.
                if (balanceScore > 0) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    String str41 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str41)).append("巳月丁火，取水为用神，金为喜神。").toString();
                } else if (balanceScore <= 0) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    fireUseFlag = true;
                    featureA = true;
                    String str42 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str42)).append("巳月丁火，取木为用神，庚金劈木为喜神。").toString();
                }
            }
        }
        if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[4].equals("午")) {
            commentary = new StringBuilder(String.valueOf(commentary)).append("丁火生于午月(壬癸庚)：").append("火多以庚壬两透为贵，无壬用癸，").append("为独杀当权。").toString();
            if (balanceScore <= 20 && balanceScore >= -20) {
                // Example: a score of -4 gives the 水 conclusion, while -5 gives the 木 conclusion.
                if (balanceScore > -5) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    String str43 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str43)).append("午月丁火，取水为用神，金为喜神。").toString();
                } else if (balanceScore <= -5) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    fireUseFlag = true;
                    featureA = true;
                    String str44 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str44)).append("午月丁火，取木为用神，庚金劈木为喜神。").toString();
                }
            }
        }
        if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[4].equals("未")) {
            commentary = new StringBuilder(String.valueOf(commentary)).append("丁火生于未月(甲庚壬)：").append("以甲木化壬引丁为用，用甲不能无庚，").append("取庚为佐。").toString();
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (balanceScore > 5) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    String str45 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str45)).append("未月丁火，取水为用神，金为喜神。").toString();
                } else if (balanceScore <= 5) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    fireUseFlag = true;
                    featureA = true;
                    String str46 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str46)).append("未月丁火，取木为用神，庚金劈木为喜神。").toString();
                }
            }
        }
        if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[4].equals("申")) {
            commentary = new StringBuilder(String.valueOf(commentary)).append("丁火生于申月(甲庚丙戊)：").append("取庚劈甲，无甲用乙，").append("用丙暖金晒甲，无庚甲而用乙者，见丙为枯草引灯。").toString();
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (balanceScore > -5) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    String str47 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str47)).append("申月丁火，取水为用神，金为喜神。").toString();
                } else if (balanceScore <= -5) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    fireUseFlag = true;
                    featureA = true;
                    String str48 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str48)).append("申月丁火，取木为用神，庚金劈木为喜神。").toString();
                }
            }
        }
        if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[4].equals("酉")) {
            commentary = new StringBuilder(String.valueOf(commentary)).append("丁火生于酉月(甲庚丙戊)：").append("取庚劈甲，无甲用乙，").append("用丙暖金晒甲，无庚甲而用乙者，见丙为枯草引灯。").toString();
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (balanceScore > -5) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    String str49 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str49)).append("酉月丁火，取水为用神，金为喜神。").toString();
                } else if (balanceScore <= -5) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    fireUseFlag = true;
                    featureA = true;
                    String str50 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str50)).append("酉月丁火，取木为用神，庚金劈木为喜神。").toString();
                }
            }
        }
        if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[4].equals("戌")) {
            commentary = new StringBuilder(String.valueOf(commentary)).append("丁火生于戌月(甲庚戊)：").append("甲为主，庚为佐。一派戊土无甲，").append("为伤官伤尽。").toString();
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (balanceScore > -5) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    String str51 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str51)).append("戌月丁火，取水为用神，金为喜神。").toString();
                } else if (balanceScore <= -5) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    fireUseFlag = true;
                    featureA = true;
                    String str52 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str52)).append("戌月丁火，取木为用神，庚金劈木为喜神。").toString();
                }
            }
        }
        if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[4].equals("亥")) {
            commentary = new StringBuilder(String.valueOf(commentary)).append("丁火生于亥月(甲庚)：").append("庚金劈甲引丁，甲木为尊，庚金为佐，").append("戊癸权宜酌用。").toString();
            if (balanceScore <= 20 && balanceScore >= -20) {
                // The cut-off is -8, so -7 gives the 水 conclusion and -8 gives the 木 conclusion. 子
                // and 丑 use the same value.
                if (balanceScore > -8) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    String str53 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str53)).append("亥月丁火，取水为用神，金为喜神。").toString();
                } else if (balanceScore <= -8) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    fireUseFlag = true;
                    featureA = true;
                    String str54 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str54)).append("亥月丁火，取木为用神，庚金劈木为喜神。").toString();
                }
            }
        }
        if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[4].equals("子")) {
            commentary = new StringBuilder(String.valueOf(commentary)).append("丁火生于子月(甲庚)：").append("庚金劈甲引丁，甲木为尊，庚金为佐，").append("戊癸权宜酌用。").toString();
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (balanceScore > -8) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    String str55 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str55)).append("子月丁火，取水为用神，金为喜神。").toString();
                } else if (balanceScore <= -8) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    fireUseFlag = true;
                    featureA = true;
                    String str56 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str56)).append("子月丁火，取木为用神，庚金劈木为喜神。").toString();
                }
            }
        }
        if (BaziChart.pillars[5].equals("丁") && BaziChart.pillars[4].equals("丑")) {
            commentary = new StringBuilder(String.valueOf(commentary)).append("丁火生于丑月(甲庚)：").append("庚金劈甲引丁，甲木为尊，庚金为佐，").append("戊癸权宜酌用。").toString();
            if (balanceScore <= 20 && balanceScore >= -20) {
                if (balanceScore > -8) {
                    fireFavoredA = true;
                    fireFavoredB = true;
                    earthFavoredA = true;
                    earthFavoredB = true;
                    String str57 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str57)).append("丑月丁火，取水为用神，金为喜神。").toString();
                } else if (balanceScore <= -8) {
                    earthFavoredA = true;
                    earthFavoredB = true;
                    fireUseFlag = true;
                    featureA = true;
                    String str58 = conclusionText;
                    conclusionText = new StringBuilder(String.valueOf(str58)).append("丑月丁火，取木为用神，庚金劈木为喜神。").toString();
                }
            }
        }
    }
}
