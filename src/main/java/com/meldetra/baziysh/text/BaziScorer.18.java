package com.meldetra.baziysh.text;

/**
 * All inputs and results live in static fields shared by every caller. calculateScores reads
 * BaziChart and the bonus fields and leaves its results here.
 */
public class BaziScorer {
   public static String analysisText;
   public static int rootedScore;
   public static int baseStrength;
   public static int guanCount;
   public static int shaCount;
   public static int yinCount;
   public static int xiaoCount;
   public static int biCount;
   public static int jieCount;
   public static int shangCount;
   public static int shiCount;
   public static int pianCaiCount;
   public static int zhengCaiCount;
   public static int strength;
   public static boolean monthClashed;
   public static boolean monthCombined;
   public static boolean monthPunished;
   public static int hiddenGuanCount;
   public static int hiddenShaCount;
   public static int hiddenYinCount;
   public static int hiddenXiaoCount;
   public static int hiddenBiCount;
   public static int hiddenJieCount;
   public static int hiddenShangCount;
   public static int hiddenShiCount;
   public static int hiddenPianCaiCount;
   public static int hiddenZhengCaiCount;
   public static int guanWeight;
   public static int shaWeight;
   public static int yinWeight;
   public static int xiaoWeight;
   public static int shangWeight;
   public static int shiWeight;
   public static int biWeight;
   public static int jieWeight;
   public static int pianCaiWeight;
   public static int zhengCaiWeight;
   public static boolean patternFlag;
   static int guanScore;
   static int shaScore;
   static int yinScore;
   static int xiaoScore;
   static int shangScore;
   static int shiScore;
   static int biScore;
   static int jieScore;
   static int pianCaiScore;
   static int zhengCaiScore;
   /**
    * Each call to calculateScores negates these in place for pillars whose god is not 比, 劫, 印 or
    * 枭.
    */
   public static int yearStemBonus;
   public static int monthStemBonus;
   public static int hourStemBonus;
   public static int yearBranchBonus;
   public static int monthBranchBonus;
   public static int dayBranchBonus;
   public static int hourBranchBonus;
   public static boolean strongFlag;
   public static boolean weakFlag;
   public static boolean balancedFlag;
   public static boolean[] stemMarks = new boolean[4];
   public static boolean[] branchMarks = new boolean[4];
   /**
    * Five bands, index 0 for the highest strength and 4 for the lowest; calculateScores sets
    * exactly one.
    */
   public static boolean[] strengthLevels;
   /**
    * Slots 1..10 hold 官, 杀, 伤, 食, 才, 财, 印, 枭, 比, 劫 as weight times count; slot 0 is unused.
    */
   public static int[] godWeights;

   /**
    * Counts, scores and strength are added to and analysisText is appended to, with none of them
    * cleared first. Each call also flips the bonus fields in place, so all of these must be reset
    * before every call. A second call on the same values doubles every total and restores the
    * original bonus signs. strengthLevels needs at least 5 slots and godWeights at least 11, and
    * both must already be allocated.
    */
   public static void calculateScores() {
	      // Bonuses of pillars whose god does not support the day master turn negative
	      if(!BaziChart.stemGods[0].equals("比") && !BaziChart.stemGods[0].equals("劫") && !BaziChart.stemGods[0].equals("印") && !BaziChart.stemGods[0].equals("枭")) {
	         yearStemBonus = -yearStemBonus;
	      }

	      if(!BaziChart.stemGods[1].equals("比") && !BaziChart.stemGods[1].equals("劫") && !BaziChart.stemGods[1].equals("印") && !BaziChart.stemGods[1].equals("枭")) {
	         monthStemBonus = -monthStemBonus;
	      }

	      if(!BaziChart.stemGods[2].equals("比") && !BaziChart.stemGods[2].equals("劫") && !BaziChart.stemGods[2].equals("印") && !BaziChart.stemGods[2].equals("枭")) {
	         hourStemBonus = -hourStemBonus;
	      }

	      // For branches only the main god in slot 1 decides the sign; slots 0 and 2 play no part
	      // here.
	      if(!BaziChart.branchGods[0][1].equals("比") && !BaziChart.branchGods[0][1].equals("劫") && !BaziChart.branchGods[0][1].equals("印") && !BaziChart.branchGods[0][1].equals("枭")) {
	         yearBranchBonus = -yearBranchBonus;
	      }

	      if(!BaziChart.branchGods[1][1].equals("比") && !BaziChart.branchGods[1][1].equals("劫") && !BaziChart.branchGods[1][1].equals("印") && !BaziChart.branchGods[1][1].equals("枭")) {
	         monthBranchBonus = -monthBranchBonus;
	      }

	      if(!BaziChart.branchGods[2][1].equals("比") && !BaziChart.branchGods[2][1].equals("劫") && !BaziChart.branchGods[2][1].equals("印") && !BaziChart.branchGods[2][1].equals("枭")) {
	         dayBranchBonus = -dayBranchBonus;
	      }

	      if(!BaziChart.branchGods[3][1].equals("比") && !BaziChart.branchGods[3][1].equals("劫") && !BaziChart.branchGods[3][1].equals("印") && !BaziChart.branchGods[3][1].equals("枭")) {
	         hourBranchBonus = -hourBranchBonus;
	      }

	      int[] stemWeights = new int[3];
	      
	      // Rooting of the year, month and hour stems in each of the four branches
	      int[][] rootGrid = new int[3][5];
	      // pillars holds stems at odd indices and branches at even ones: 1/2 year, 3/4 month, 5
	      // day stem, 6 day branch, 7/8 hour. The third checkHarmony argument is always the month
	      // branch pillars[4]. Column 0 of rootGrid is never written. A cell that fails
	      // checkHarmony gets 6.
	      if(checkHarmony(BaziChart.pillars[1], BaziChart.pillars[2], BaziChart.pillars[4])) {
	         rootGrid[0][1] = rootedScore;
	      } else {
	         rootGrid[0][1] = 6;
	      }

	      if(checkHarmony(BaziChart.pillars[1], BaziChart.pillars[4], BaziChart.pillars[4])) {
	         rootGrid[0][2] = rootedScore;
	      } else {
	         rootGrid[0][2] = 6;
	      }

	      if(checkHarmony(BaziChart.pillars[1], BaziChart.pillars[6], BaziChart.pillars[4])) {
	         rootGrid[0][3] = rootedScore;
	      } else {
	         rootGrid[0][3] = 6;
	      }

	      if(checkHarmony(BaziChart.pillars[1], BaziChart.pillars[8], BaziChart.pillars[4])) {
	         rootGrid[0][4] = rootedScore;
	      } else {
	         rootGrid[0][4] = 6;
	      }

	      if(checkHarmony(BaziChart.pillars[3], BaziChart.pillars[2], BaziChart.pillars[4])) {
	         rootGrid[1][1] = rootedScore;
	      } else {
	         rootGrid[1][1] = 6;
	      }

	      if(checkHarmony(BaziChart.pillars[3], BaziChart.pillars[4], BaziChart.pillars[4])) {
	         rootGrid[1][2] = rootedScore;
	      } else {
	         rootGrid[1][2] = 6;
	      }

	      if(checkHarmony(BaziChart.pillars[3], BaziChart.pillars[6], BaziChart.pillars[4])) {
	         rootGrid[1][3] = rootedScore;
	      } else {
	         rootGrid[1][3] = 6;
	      }

	      if(checkHarmony(BaziChart.pillars[3], BaziChart.pillars[8], BaziChart.pillars[4])) {
	         rootGrid[1][4] = rootedScore;
	      } else {
	         rootGrid[1][4] = 6;
	      }

	      if(checkHarmony(BaziChart.pillars[7], BaziChart.pillars[2], BaziChart.pillars[4])) {
	         rootGrid[2][1] = rootedScore;
	      } else {
	         rootGrid[2][1] = 6;
	      }

	      if(checkHarmony(BaziChart.pillars[7], BaziChart.pillars[4], BaziChart.pillars[4])) {
	         rootGrid[2][2] = rootedScore;
	      } else {
	         rootGrid[2][2] = 6;
	      }

	      if(checkHarmony(BaziChart.pillars[7], BaziChart.pillars[6], BaziChart.pillars[4])) {
	         rootGrid[2][3] = rootedScore;
	      } else {
	         rootGrid[2][3] = 6;
	      }

	      if(checkHarmony(BaziChart.pillars[7], BaziChart.pillars[8], BaziChart.pillars[4])) {
	         rootGrid[2][4] = rootedScore;
	      } else {
	         rootGrid[2][4] = 6;
	      }

	      // Slots 0..2 follow stemGods: year, month, hour. The day stem is the reference and is
	      // never scored.
	      stemWeights[0] = max4(rootGrid[0][1], rootGrid[0][2], rootGrid[0][3], rootGrid[0][4]);
	      stemWeights[1] = max4(rootGrid[1][1], rootGrid[1][2], rootGrid[1][3], rootGrid[1][4]);
	      stemWeights[2] = max4(rootGrid[2][1], rootGrid[2][2], rootGrid[2][3], rootGrid[2][4]);

	      // The year stem's extra term cancels or doubles: 比 and 枭 add 0 there and +1 in month or
	      // hour, while 劫 and 印 add -2 there and -1 elsewhere. Because of the sign flip at the
	      // top, a draining god's bonus arrives negative. Example with weight 6 and original bonus
	      // 2: 比 in the month adds 6 + 1 + 2 = 9, and 杀 in the month adds -6 - 1 - 2 = -9.
	      for(int stemIndex = 0; stemIndex <= 2; ++stemIndex) {
	         if(BaziChart.stemGods[stemIndex].equals("比")) {
	            biCount = biCount + 1;
	            if(stemIndex == 0) {
	               biScore = biScore + stemWeights[stemIndex] + 1 - 1 + yearStemBonus;
	            }

	            if(stemIndex == 1) {
	               biScore = biScore + stemWeights[stemIndex] + 1 + monthStemBonus;
	            }

	            if(stemIndex == 2) {
	               biScore = biScore + stemWeights[stemIndex] + 1 + hourStemBonus;
	            }

	            biWeight = stemWeights[stemIndex];
	         }

	         if(BaziChart.stemGods[stemIndex].equals("劫")) {
	            jieCount = jieCount + 1;
	            if(stemIndex == 0) {
	               jieScore = jieScore + stemWeights[stemIndex] - 1 - 1 + yearStemBonus;
	            }

	            if(stemIndex == 1) {
	               jieScore = jieScore + stemWeights[stemIndex] - 1 + monthStemBonus;
	            }

	            if(stemIndex == 2) {
	               jieScore = jieScore + stemWeights[stemIndex] - 1 + hourStemBonus;
	            }

	            jieWeight = stemWeights[stemIndex];
	         }

	         if(BaziChart.stemGods[stemIndex].equals("枭")) {
	            xiaoCount = xiaoCount + 1;
	            if(stemIndex == 0) {
	               xiaoScore = xiaoScore + stemWeights[stemIndex] + 1 - 1 + yearStemBonus;
	            }

	            if(stemIndex == 1) {
	               xiaoScore = xiaoScore + stemWeights[stemIndex] + 1 + monthStemBonus;
	            }

	            if(stemIndex == 2) {
	               xiaoScore = xiaoScore + stemWeights[stemIndex] + 1 + hourStemBonus;
	            }

	            xiaoWeight = stemWeights[stemIndex];
	         }

	         if(BaziChart.stemGods[stemIndex].equals("印")) {
	            yinCount = yinCount + 1;
	            if(stemIndex == 0) {
	               yinScore = yinScore + stemWeights[stemIndex] - 1 - 1 + yearStemBonus;
	            }

	            if(stemIndex == 1) {
	               yinScore = yinScore + stemWeights[stemIndex] - 1 + monthStemBonus;
	            }

	            if(stemIndex == 2) {
	               yinScore = yinScore + stemWeights[stemIndex] - 1 + hourStemBonus;
	            }

	            yinWeight = stemWeights[stemIndex];
	         }

	         if(BaziChart.stemGods[stemIndex].equals("杀")) {
	            shaCount = shaCount + 1;
	            if(stemIndex == 0) {
	               shaScore = shaScore + -stemWeights[stemIndex] - 1 + 1 + yearStemBonus;
	            }

	            if(stemIndex == 1) {
	               shaScore = shaScore + -stemWeights[stemIndex] - 1 + monthStemBonus;
	            }

	            if(stemIndex == 2) {
	               shaScore = shaScore + -stemWeights[stemIndex] - 1 + hourStemBonus;
	            }

	            shaWeight = stemWeights[stemIndex];
	         }

	         if(BaziChart.stemGods[stemIndex].equals("官")) {
	            guanCount = guanCount + 1;
	            if(stemIndex == 0) {
	               guanScore = guanScore + -stemWeights[stemIndex] + 1 + 1 + yearStemBonus;
	            }

	            if(stemIndex == 1) {
	               guanScore = guanScore + -stemWeights[stemIndex] + 1 + monthStemBonus;
	            }

	            if(stemIndex == 2) {
	               guanScore = guanScore + -stemWeights[stemIndex] + 1 + hourStemBonus;
	            }

	            guanWeight = stemWeights[stemIndex];
	         }

	         if(BaziChart.stemGods[stemIndex].equals("食")) {
	            shiCount = shiCount + 1;
	            if(stemIndex == 0) {
	               shiScore = shiScore + -stemWeights[stemIndex] - 1 + 1 + yearStemBonus;
	            }

	            if(stemIndex == 1) {
	               shiScore = shiScore + -stemWeights[stemIndex] - 1 + monthStemBonus;
	            }

	            if(stemIndex == 2) {
	               shiScore = shiScore + -stemWeights[stemIndex] - 1 + hourStemBonus;
	            }

	            shiWeight = stemWeights[stemIndex];
	         }

	         if(BaziChart.stemGods[stemIndex].equals("伤")) {
	            shangCount = shangCount + 1;
	            if(stemIndex == 0) {
	               shangScore = shangScore + -stemWeights[stemIndex] + 1 + 1 + yearStemBonus;
	            }

	            if(stemIndex == 1) {
	               shangScore = shangScore + -stemWeights[stemIndex] + 1 + monthStemBonus;
	            }

	            if(stemIndex == 2) {
	               shangScore = shangScore + -stemWeights[stemIndex] + 1 + hourStemBonus;
	            }

	            shangWeight = stemWeights[stemIndex];
	         }

	         if(BaziChart.stemGods[stemIndex].equals("财")) {
	            zhengCaiCount = zhengCaiCount + 1;
	            if(stemIndex == 0) {
	               zhengCaiScore = zhengCaiScore + -stemWeights[stemIndex] - 1 + 1 + yearStemBonus;
	            }

	            if(stemIndex == 1) {
	               zhengCaiScore = zhengCaiScore + -stemWeights[stemIndex] - 1 + monthStemBonus;
	            }

	            if(stemIndex == 2) {
	               zhengCaiScore = zhengCaiScore + -stemWeights[stemIndex] - 1 + hourStemBonus;
	            }

	            zhengCaiWeight = stemWeights[stemIndex];
	         }

	         if(BaziChart.stemGods[stemIndex].equals("才")) {
	            pianCaiCount = pianCaiCount + 1;
	            if(stemIndex == 0) {
	               pianCaiScore = pianCaiScore + -stemWeights[stemIndex] + 1 + 1 + yearStemBonus;
	            }

	            if(stemIndex == 1) {
	               pianCaiScore = pianCaiScore + -stemWeights[stemIndex] + 1 + monthStemBonus;
	            }

	            if(stemIndex == 2) {
	               pianCaiScore = pianCaiScore + -stemWeights[stemIndex] + 1 + hourStemBonus;
	            }

	            pianCaiWeight = stemWeights[stemIndex];
	         }
	      }

	      // Exactly one of 日干得令 or 日干不得令 is appended. Both test the day stem against the month
	      // branch. analysisText must already hold a string, or Java's concatenation puts "null"
	      // in front.
	      if(BaziChart.isInSeason(BaziChart.pillars[5], BaziChart.pillars[4])) {
	         analysisText = analysisText + "日干得令. ";
	      }

	      // 1 when the day stem is rooted in the month branch
	      int monthRooted;
	      if(checkHarmony(BaziChart.pillars[5], BaziChart.pillars[4], BaziChart.pillars[4])) {
	         if(!BaziChart.monthClashed && !BaziChart.monthCombined && !BaziChart.monthPunished) {
	            strength += rootedScore;
	            monthRooted = 1;
	         } else {
	            monthRooted = 0;
	         }

	         // Clash or combination and punishment are tested separately, so a month branch that
	         // is both clashed and punished adds twice. With rootedScore 10 that is 7 + 8 = 15,
	         // more than the 10 an undisturbed root adds.
	         if(BaziChart.monthClashed || BaziChart.monthCombined) {
	            strength += rootedScore - 3;
	            monthRooted = 1;
	         }

	         if(BaziChart.monthPunished) {
	            strength += rootedScore - 2;
	            monthRooted = 1;
	         }
	      } else {
	         monthRooted = 0;
	      }

	      if(!checkHarmony(BaziChart.pillars[5], BaziChart.pillars[4], BaziChart.pillars[4])) {
	         monthRooted = 0;
	      }

	      if(!BaziChart.isInSeason(BaziChart.pillars[5], BaziChart.pillars[4])) {
	         String previous = analysisText;
	         analysisText = previous + "日干不得令. ";
	      }

	      boolean[] branchRooted = new boolean[4];
	      String pillarName = "";
	      int branchIndex = 0;

	      for(int pillar = 0; pillar <= 3; ++pillar) {
	         if(pillar == 0) {
	            pillarName = "年";
	            branchIndex = 2;
	         }

	         if(pillar == 1) {
	            pillarName = "月";
	            branchIndex = 4;
	         }

	         if(pillar == 2) {
	            branchIndex = 6;
	            pillarName = "日";
	         }

	         if(pillar == 3) {
	            branchIndex = 8;
	            pillarName = "时";
	         }

	         // The month branch is tried only when monthRooted is 0, so a month root already added
	         // above is not added again. The 长生, 羊刃 and 禄 tests are independent, and each one that
	         // holds on the same branch adds its own points. 长生 counts only for a 阳 day stem, and
	         // 戊 or 庚 gets 6 instead of 14.
	         if(BaziChart.yinYang(BaziChart.pillars[5]).equals("阳") && BaziChart.lifeStage(BaziChart.pillars[5], BaziChart.pillars[branchIndex]).equals("长") && (pillar != 1 || pillar == 1 && monthRooted == 0)) {
	            analysisText = analysisText + "日干于" + pillarName + "支长生, 为得地. ";
	            branchRooted[pillar] = true;
	            if(!BaziChart.pillars[5].equals("戊") && !BaziChart.pillars[5].equals("庚")) {
	               strength += 14;
	            } else {
	               strength += 6;
	            }
	         }

	         if(BranchRules.yangRenMatch(BaziChart.pillars[5], BaziChart.pillars[branchIndex]) == 1 && (pillar != 1 || pillar == 1 && monthRooted == 0)) {
	            analysisText = analysisText + "日干于" + pillarName + "支逢羊刃, 为得地. ";
	            strength += 14;
	            branchRooted[pillar] = true;
	         }

	         if(BranchRules.luMatch(BaziChart.pillars[5], BaziChart.pillars[branchIndex]) == 1 && (pillar != 1 || pillar == 1 && monthRooted == 0)) {
	            analysisText = analysisText + "日干于" + pillarName + "支遇禄, 为得地. ";
	            strength += 14;
	            branchRooted[pillar] = true;
	         }

	         // A tomb only adds text; strength and branchRooted are unchanged.
	         if(BaziChart.yinYang(BaziChart.pillars[5]).equals("阳") && BaziChart.isTomb(BaziChart.pillars[5], BaziChart.pillars[branchIndex]) && (pillar != 1 || pillar == 1 && monthRooted == 0)) {
	            analysisText = analysisText + "日干于" + pillarName + "逢墓库, 为得地. ";
	         }
	      }

	      // The month branch weight is fixed at 10 for 丑 or 辰 and 14 otherwise. The other branches
	      // get rootedScore or 5, one below the stem default of 6.
	      int[] branchWeights = new int[4];
	      if(checkHarmony(BaziChart.hiddenStems[0][1], BaziChart.pillars[4], BaziChart.pillars[4])) {
	         branchWeights[0] = rootedScore;
	      } else {
	         branchWeights[0] = 5;
	      }

	      if(BaziChart.pillars[4].equals("丑") || BaziChart.pillars[4].equals("辰")) {
	         branchWeights[1] = 10;
	      } else {
	         branchWeights[1] = 14;
	      }

	      if(checkHarmony(BaziChart.hiddenStems[2][1], BaziChart.pillars[4], BaziChart.pillars[4])) {
	         branchWeights[2] = rootedScore;
	      } else {
	         branchWeights[2] = 5;
	      }

	      if(checkHarmony(BaziChart.hiddenStems[3][1], BaziChart.pillars[4], BaziChart.pillars[4])) {
	         branchWeights[3] = rootedScore;
	      } else {
	         branchWeights[3] = 5;
	      }

	      // Branches already counted as rooting the day stem are not scored again
	      for(int pillar = 0; pillar <= 3; ++pillar) {
	         // The count rises even when branchRooted or monthRooted stops the score, so a rooting
	         // branch still counts toward godWeights. Offsets depend on the pillar: for 比 the year
	         // adds 0, the day +2, and month and hour +1. A day branch 比 with weight 14 and bonus
	         // 3 adds 14 + 2 + 3 = 19.
	         if(BaziChart.branchGods[pillar][1].equals("比")) {
	            biCount = biCount + 1;
	            if(pillar == 0 && !branchRooted[0]) {
	               biScore = biScore + branchWeights[pillar] + 1 - 1 + yearBranchBonus;
	            }

	            if(pillar == 2 && !branchRooted[2]) {
	               biScore = biScore + branchWeights[pillar] + 1 + 1 + dayBranchBonus;
	            }

	            if(pillar == 1 && !branchRooted[1] && monthRooted == 0) {
	               biScore = biScore + branchWeights[pillar] + 1 + monthBranchBonus;
	            }

	            if(pillar == 3 && !branchRooted[3]) {
	               biScore = biScore + branchWeights[pillar] + 1 + hourBranchBonus;
	            }

	            biWeight = branchWeights[pillar];
	         }

	         // Slots 0 and 2 are checked together, so a pillar adds 3 and one hidden count at most
	         // once, even when both slots match. Draining gods subtract 3 instead. This is not
	         // blocked by branchRooted.
	         if(BaziChart.branchGods[pillar][0].equals("比") || BaziChart.branchGods[pillar][2].equals("比")) {
	            hiddenBiCount = hiddenBiCount + 1;
	            biScore += 3;
	         }

	         if(BaziChart.branchGods[pillar][1].equals("劫")) {
	            jieCount = jieCount + 1;
	            if(pillar == 0 && !branchRooted[0]) {
	               jieScore = jieScore + branchWeights[pillar] - 1 - 1 + yearBranchBonus;
	            }

	            if(pillar == 2 && !branchRooted[2]) {
	               jieScore = jieScore + branchWeights[pillar] - 1 + 1 + dayBranchBonus;
	            }

	            if(pillar == 1 && !branchRooted[1] && monthRooted == 0) {
	               jieScore = jieScore + branchWeights[pillar] - 1 + monthBranchBonus;
	            }

	            if(pillar == 3 && !branchRooted[3]) {
	               jieScore = jieScore + branchWeights[pillar] - 1 + hourBranchBonus;
	            }

	            jieWeight = branchWeights[pillar];
	         }

	         if(BaziChart.branchGods[pillar][0].equals("劫") || BaziChart.branchGods[pillar][2].equals("劫")) {
	            hiddenJieCount = hiddenJieCount + 1;
	            jieScore += 3;
	         }

	         if(BaziChart.branchGods[pillar][1].equals("枭")) {
	            xiaoCount = xiaoCount + 1;
	            if(pillar == 0 && !branchRooted[0]) {
	               xiaoScore = xiaoScore + branchWeights[pillar] + 1 - 1 + yearBranchBonus;
	            }

	            if(pillar == 2 && !branchRooted[2]) {
	               xiaoScore = xiaoScore + branchWeights[pillar] + 1 + 1 + dayBranchBonus;
	            }

	            if(pillar == 1 && !branchRooted[1] && monthRooted == 0) {
	               xiaoScore = xiaoScore + branchWeights[pillar] + 1 + monthBranchBonus;
	            }

	            if(pillar == 3 && !branchRooted[3]) {
	               xiaoScore = xiaoScore + branchWeights[pillar] + 1 + hourBranchBonus;
	            }

	            xiaoWeight = branchWeights[pillar];
	         }

	         if(BaziChart.branchGods[pillar][0].equals("枭") || BaziChart.branchGods[pillar][2].equals("枭")) {
	            hiddenXiaoCount = hiddenXiaoCount + 1;
	            xiaoScore += 3;
	         }

	         if(BaziChart.branchGods[pillar][1].equals("印")) {
	            yinCount = yinCount + 1;
	            if(pillar == 0 && !branchRooted[0]) {
	               yinScore = yinScore + branchWeights[pillar] - 1 - 1 + yearBranchBonus;
	            }

	            if(pillar == 2 && !branchRooted[2]) {
	               yinScore = yinScore + branchWeights[pillar] - 1 + 1 + dayBranchBonus;
	            }

	            if(pillar == 1 && !branchRooted[1] && monthRooted == 0) {
	               yinScore = yinScore + branchWeights[pillar] - 1 + monthBranchBonus;
	            }

	            if(pillar == 3 && !branchRooted[3]) {
	               yinScore = yinScore + branchWeights[pillar] - 1 + hourBranchBonus;
	            }

	            yinWeight = branchWeights[pillar];
	         }

	         if(BaziChart.branchGods[pillar][0].equals("印") || BaziChart.branchGods[pillar][2].equals("印")) {
	            hiddenYinCount = hiddenYinCount + 1;
	            yinScore += 3;
	         }

	         if(BaziChart.branchGods[pillar][1].equals("食")) {
	            shiCount = shiCount + 1;
	            if(pillar == 0 && !branchRooted[0]) {
	               shiScore = shiScore + -branchWeights[pillar] - 1 + 1 - yearBranchBonus;
	            }

	            if(pillar == 2 && !branchRooted[2]) {
	               shiScore = shiScore + -branchWeights[pillar] - 1 - 1 - dayBranchBonus;
	            }

	            if(pillar == 1 && !branchRooted[1] && monthRooted == 0) {
	               shiScore = shiScore + -branchWeights[pillar] - 1 - monthBranchBonus;
	            }

	            if(pillar == 3 && !branchRooted[3]) {
	               shiScore = shiScore + -branchWeights[pillar] - 1 - hourBranchBonus;
	            }

	            shiWeight = branchWeights[pillar];
	         }

	         if(BaziChart.branchGods[pillar][0].equals("食") || BaziChart.branchGods[pillar][2].equals("食")) {
	            hiddenShiCount = hiddenShiCount + 1;
	            shiScore += -3;
	         }

	         if(BaziChart.branchGods[pillar][1].equals("伤")) {
	            shangCount = shangCount + 1;
	            if(pillar == 0 && !branchRooted[0]) {
	               shangScore = shangScore + -branchWeights[pillar] + 1 + 1 + yearBranchBonus;
	            }

	            if(pillar == 2 && !branchRooted[2]) {
	               shangScore = shangScore + -branchWeights[pillar] + 1 - 1 + dayBranchBonus;
	            }

	            if(pillar == 1 && !branchRooted[1] && monthRooted == 0) {
	               shangScore = shangScore + -branchWeights[pillar] + 1 + monthBranchBonus;
	            }

	            if(pillar == 3 && !branchRooted[3]) {
	               shangScore = shangScore + -branchWeights[pillar] + 1 + hourBranchBonus;
	            }

	            shangWeight = branchWeights[pillar];
	         }

	         if(BaziChart.branchGods[pillar][0].equals("伤") || BaziChart.branchGods[pillar][2].equals("伤")) {
	            hiddenShangCount = hiddenShangCount + 1;
	            shangScore += -3;
	         }

	         if(BaziChart.branchGods[pillar][1].equals("杀")) {
	            shaCount = shaCount + 1;
	            if(pillar == 0 && !branchRooted[0]) {
	               shaScore = shaScore + -branchWeights[pillar] - 1 + 1 + yearBranchBonus;
	            }

	            if(pillar == 2 && !branchRooted[2]) {
	               shaScore = shaScore + -branchWeights[pillar] - 1 - 1 + dayBranchBonus;
	            }

	            if(pillar == 1 && !branchRooted[1] && monthRooted == 0) {
	               shaScore = shaScore + -branchWeights[pillar] - 1 + monthBranchBonus;
	            }

	            if(pillar == 3 && !branchRooted[3]) {
	               shaScore = shaScore + -branchWeights[pillar] - 1 + hourBranchBonus;
	            }

	            shaWeight = branchWeights[pillar];
	         }

	         if(BaziChart.branchGods[pillar][0].equals("杀") || BaziChart.branchGods[pillar][2].equals("杀")) {
	            hiddenShaCount = hiddenShaCount + 1;
	            shaScore += -3;
	         }

	         if(BaziChart.branchGods[pillar][1].equals("官")) {
	            guanCount = guanCount + 1;
	            if(pillar == 0 && !branchRooted[0]) {
	               guanScore = guanScore + -branchWeights[pillar] + 1 + 1 + yearBranchBonus;
	            }

	            if(pillar == 2 && !branchRooted[2]) {
	               guanScore = guanScore + -branchWeights[pillar] + 1 - 1 + dayBranchBonus;
	            }

	            if(pillar == 1 && !branchRooted[1] && monthRooted == 0) {
	               guanScore = guanScore + -branchWeights[pillar] + 1 + monthBranchBonus;
	            }

	            if(pillar == 3 && !branchRooted[3]) {
	               guanScore = guanScore + -branchWeights[pillar] + 1 + hourBranchBonus;
	            }

	            guanWeight = branchWeights[pillar];
	         }

	         if(BaziChart.branchGods[pillar][0].equals("官") || BaziChart.branchGods[pillar][2].equals("官")) {
	            hiddenGuanCount = hiddenGuanCount + 1;
	            guanScore += -3;
	         }

	         if(BaziChart.branchGods[pillar][1].equals("才")) {
	            pianCaiCount = pianCaiCount + 1;
	            if(pillar == 0 && !branchRooted[0]) {
	               pianCaiScore = pianCaiScore + -branchWeights[pillar] + 1 + 1 + yearBranchBonus;
	            }

	            if(pillar == 2 && !branchRooted[2]) {
	               pianCaiScore = pianCaiScore + -branchWeights[pillar] + 1 - 1 + dayBranchBonus;
	            }

	            if(pillar == 1 && !branchRooted[1] && monthRooted == 0) {
	               pianCaiScore = pianCaiScore + -branchWeights[pillar] + 1 + monthBranchBonus;
	            }

	            if(pillar == 3 && !branchRooted[3]) {
	               pianCaiScore = pianCaiScore + -branchWeights[pillar] + 1 + hourBranchBonus;
	            }

	            pianCaiWeight = branchWeights[pillar];
	         }

	         if(BaziChart.branchGods[pillar][0].equals("才") || BaziChart.branchGods[pillar][2].equals("才")) {
	            hiddenPianCaiCount = hiddenPianCaiCount + 1;
	            pianCaiScore += -3;
	         }

	         if(BaziChart.branchGods[pillar][1].equals("财")) {
	            zhengCaiCount = zhengCaiCount + 1;
	            if(pillar == 0 && !branchRooted[0]) {
	               zhengCaiScore = zhengCaiScore + -branchWeights[pillar] - 1 + 1 + yearBranchBonus;
	            }

	            if(pillar == 2 && !branchRooted[2]) {
	               zhengCaiScore = zhengCaiScore + -branchWeights[pillar] - 1 - 1 + dayBranchBonus;
	            }

	            if(pillar == 1 && !branchRooted[1] && monthRooted == 0) {
	               zhengCaiScore = zhengCaiScore + -branchWeights[pillar] - 1 + monthBranchBonus;
	            }

	            if(pillar == 3 && !branchRooted[3]) {
	               zhengCaiScore = zhengCaiScore + -branchWeights[pillar] - 1 + hourBranchBonus;
	            }

	            zhengCaiWeight = branchWeights[pillar];
	         }

	         if(BaziChart.branchGods[pillar][0].equals("财") || BaziChart.branchGods[pillar][2].equals("财")) {
	            hiddenZhengCaiCount = hiddenZhengCaiCount + 1;
	            zhengCaiScore += -3;
	         }
	      }

	      // Draining gods can only lower the strength
	      if(guanScore > 0) {
	         guanScore = 0;
	      }

	      if(shaScore > 0) {
	         shaScore = 0;
	      }

	      if(pianCaiScore > 0) {
	         pianCaiScore = 0;
	      }

	      if(zhengCaiScore > 0) {
	         zhengCaiScore = 0;
	      }

	      if(shangScore > 0) {
	         shangScore = 0;
	      }

	      if(shiScore > 0) {
	         shiScore = 0;
	      }

	      // Cleared first so only this call's band stays true.
	      strengthLevels[0] = false;
	      strengthLevels[1] = false;
	      strengthLevels[2] = false;
	      strengthLevels[3] = false;
	      strengthLevels[4] = false;
	      baseStrength = strength;
	      // baseStrength keeps only the month and branch rooting points. Supporting totals (yin,
	      // xiao, bi, jie) are added unclamped and can be negative.
	      strength = strength + (yinScore + xiaoScore + guanScore + shaScore + shangScore + shiScore + pianCaiScore + zhengCaiScore + biScore + jieScore);
	      // Exactly one band is set: 21 gives 0, 20 and 6 give 1, 5 and -5 give 2, -6 and -20 give
	      // 3, and -21 gives 4.
	      if(strength > 20) {
	         strengthLevels[0] = true;
	      }

	      if(strength <= 20 && strength > 5) {
	         strengthLevels[1] = true;
	      }

	      if(strength <= 5 && strength >= -5) {
	         strengthLevels[2] = true;
	      }

	      if(strength >= -20 && strength < -5) {
	         strengthLevels[3] = true;
	      }

	      if(strength < -20) {
	         strengthLevels[4] = true;
	      }

	      // Slot 0 is never written. Each *Weight field holds the weight of the last match across
	      // the stem and branch loops, multiplied by a count that includes skipped branches but
	      // not hidden stems. Two 官, a stem of weight 6 then a branch of weight 14, give 14 * 2 =
	      // 28.
	      godWeights[1] = guanWeight * guanCount;
	      godWeights[2] = shaWeight * shaCount;
	      godWeights[3] = shangWeight * shangCount;
	      godWeights[4] = shiWeight * shiCount;
	      godWeights[5] = pianCaiWeight * pianCaiCount;
	      godWeights[6] = zhengCaiWeight * zhengCaiCount;
	      godWeights[7] = yinWeight * yinCount;
	      godWeights[8] = xiaoWeight * xiaoCount;
	      godWeights[9] = biWeight * biCount;
	      godWeights[10] = jieWeight * jieCount;
	   }
}
