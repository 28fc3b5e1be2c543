package com.meldetra.baziysh.text;

/**
 * Element score totals and the flag arrays that add bonus points to them.
 */
public class BaziScorer {
    /**
     * Totals are read and written only at indices 1 to 5, so the array needs at least six slots;
     * computeTotals never touches index 0. The method only adds to the slots and never clears
     * them, so they must be zeroed before a new chart is scored or the earlier totals carry over.
     */
    public static int[] elementCounts;
    /**
     * Indices 0 to 3 are read and add to elementCounts[1], [3], [2] and [4] in that order, so
     * index 1 feeds slot 3 and index 2 feeds slot 2. The bonus is 10 or 15 depending on the branch
     * block.
     */
    public static boolean[] combinedFlags;
    /**
     * Uses the same index-to-slot mapping as combinedFlags. In every block each bonus is exactly
     * one more than the matching combinedFlags bonus, so 10 becomes 11 and 15 becomes 16.
     */
    public static boolean[] blockFlags;
    /**
     * Uses the same mapping again. The bonus is 7 wherever the matching combinedFlags bonus is 15
     * and 5 wherever it is 10.
     */
    public static boolean[] blockedFlags;
    /**
     * Indices 0 to 4 are read and add to elementCounts[5], [1], [3], [2] and [4] in that order.
     * Each bonus is 2 or 4 and varies by branch block.
     */
    public static boolean[] activeFlags;
    public static boolean active2;
    public static int pillarIndex;

    /**
     * Adds element scores to elementCounts according to the branch held in BaziChart.pillarChars[4].
     */
    public static void computeTotals() {

        // Only one of the eight branch blocks below can run, because each one tests a different
        // value of BaziChart.pillarChars[4]. A value outside the twelve listed characters adds
        // nothing. A null value throws a NullPointerException at this first equals call. The flag
        // arrays are read only inside a block, so they can be left null only when no block can
        // match. stemCounts is read at indices 1 to 10 and branchCounts at indices 1 to 12, so
        // both arrays must be at least that long.
        if (BaziChart.pillarChars[4].equals("寅") || BaziChart.pillarChars[4].equals("卯")) {
            // Each stem pair gets one multiplier, picked by a ladder of rungs. The first listed
            // branch group that is present decides the rung, and the last rung applies when every
            // group is empty. The conditions are written so that exactly one rung fires. A new
            // rung must also require every earlier group to be zero, or the stem pair is counted
            // twice. Example under 寅 with stemCounts[7]=1, stemCounts[8]=1 and only
            // branchCounts[9]=1: this rung gives 8 × 2 = 16 and the branch term below adds 8 × 1,
            // so elementCounts[1] rises by 24.
            if (BaziChart.branchCounts[9] + BaziChart.branchCounts[10] != 0) {
               
                elementCounts[1] += 8 * (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]);
            }
            if (BaziChart.branchCounts[2] + BaziChart.branchCounts[11] != 0 && (BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) == 0) {
                
                elementCounts[1] += 6 * (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]);
            }
            if (BaziChart.branchCounts[5] + BaziChart.branchCounts[8] != 0 && (BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) == 0 && (BaziChart.branchCounts[2] + BaziChart.branchCounts[11]) == 0) {
                
                elementCounts[1] += 4 * (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]);
            }
            if ((BaziChart.branchCounts[9] + BaziChart.branchCounts[10] + BaziChart.branchCounts[2] + BaziChart.branchCounts[11] + BaziChart.branchCounts[5] + BaziChart.branchCounts[8]) == 0) {
                elementCounts[1] += 3 * (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]);
            }
            // Branch counts are added on top of the stem multiplier, whichever rung fired.
            // branchCounts[6] adds 3 to this slot in every block.
            elementCounts[1] += 8 * (BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) + 4 * (BaziChart.branchCounts[2] + BaziChart.branchCounts[11]) + BaziChart.branchCounts[6] * 3;
           
           
            // There is no ladder here. Under 寅 and 卯 the stem pair stemCounts[1]/[2] always scores
            // 14 per count, and so do branchCounts[3] and [4].
            elementCounts[2] += 14 * (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) + 14 * (BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) + 4 * (BaziChart.branchCounts[5] + BaziChart.branchCounts[8] + BaziChart.branchCounts[12]);
           
            // The ladder for stemCounts[9]/[10] runs 11, 8, 6, then 3 when branchCounts[1], [12],
            // [9], [10], [5] and [2] are all zero.
            if ((BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) != 0) {
               
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 11;
            }
            if ((BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) != 0 && (BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) == 0) {
                
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 8;
            }
            if ((BaziChart.branchCounts[5] + BaziChart.branchCounts[2]) != 0 && (BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) == 0 && (BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) == 0) {
               
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 6;
            }
            if ((BaziChart.branchCounts[9] + BaziChart.branchCounts[10] + BaziChart.branchCounts[1] + BaziChart.branchCounts[12] + BaziChart.branchCounts[5] + BaziChart.branchCounts[2]) == 0) {
               
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 3;
            }
            // Under this branch, branchCounts[9] feeds three totals: 8 to elementCounts[1], 4
            // here, and 3 to elementCounts[5].
            elementCounts[3] += (BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) * 8 + 4 * (BaziChart.branchCounts[2] + BaziChart.branchCounts[5] + BaziChart.branchCounts[9]);
            
            // Under 寅 every path gives 11 per stem count. Under 卯 the weight is 11 when
            // branchCounts[6] or [7] is present and 8 when they are absent. Example: 卯 with
            // stemCounts[3]=2 and no branchCounts[6]/[7] adds 16.
            if ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) != 0) {
                
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 11;
            }
            if ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) == 0 && BaziChart.pillarChars[4].equals("寅")) {
                
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 11;
            }
            if ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) == 0 && BaziChart.pillarChars[4].equals("卯")) {
                
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 8;
            }
            elementCounts[4] += (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) * 11 + (BaziChart.branchCounts[3] + BaziChart.branchCounts[8] + BaziChart.branchCounts[11]) * 4;
           
            // The ladder for stemCounts[5]/[6] gives 8 if any of branchCounts[6], [7], [8] or [11]
            // is present. Failing that it gives 6 for [5]/[2], then 4 for [3], then 3. The last
            // condition lists all seven counts, so it fires only when no earlier rung did.
            if ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7] + BaziChart.branchCounts[8] + BaziChart.branchCounts[11]) != 0) {
               
                elementCounts[5] += (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]) * 8;
            }
            if ((BaziChart.branchCounts[5] + BaziChart.branchCounts[2]) != 0 && (BaziChart.branchCounts[6] + BaziChart.branchCounts[7] + BaziChart.branchCounts[8] + BaziChart.branchCounts[11]) == 0) {
                
                elementCounts[5] += 6 * (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]);
            }
            if ((BaziChart.branchCounts[3]) != 0 && (BaziChart.branchCounts[6] + BaziChart.branchCounts[7] + BaziChart.branchCounts[8] + BaziChart.branchCounts[11]) == 0 && (BaziChart.branchCounts[5] + BaziChart.branchCounts[2]) == 0) {
               
                elementCounts[5] += 4 * (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]);
            }
            if ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7] + BaziChart.branchCounts[3] + BaziChart.branchCounts[2] + BaziChart.branchCounts[11] + BaziChart.branchCounts[5] + BaziChart.branchCounts[8]) == 0) {
               
                elementCounts[5] += (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]) * 3;
            }
            elementCounts[5] += 8 * (BaziChart.branchCounts[8] + BaziChart.branchCounts[11]) + (BaziChart.branchCounts[5] + BaziChart.branchCounts[2] + BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) * 6 + 3 * (BaziChart.branchCounts[3] + BaziChart.branchCounts[9]);
            
            // Every block follows the same bonus pattern. combinedFlags gives 10 or 15, blockFlags
            // gives that value plus one, and blockedFlags gives 7 where combinedFlags gives 15 and
            // 5 where it gives 10. Under 寅 and 卯 the 15s go to elementCounts[2] and [4]. Changing
            // one of these values without its two partners breaks the pattern the other blocks
            // keep.
            if (combinedFlags[0]) {
                elementCounts[1] += 10;
            }
            if (combinedFlags[1]) {
                elementCounts[3] += 10;
            }
            if (combinedFlags[2]) {
                elementCounts[2] += 15;
            }
            if (combinedFlags[3]) {
                elementCounts[4] += 15;
            }
           
            if (blockFlags[0]) {
                elementCounts[1] += 11;
            }
           
            if (blockFlags[1]) {
                elementCounts[3] += 11;
            }
           
            if (blockFlags[2]) {
                elementCounts[2] += 16;
            }
           
            if (blockFlags[3]) {
                elementCounts[4] += 16;
            }
          
            if (blockedFlags[0]) {
                elementCounts[1] += 5;
            }
           
            if (blockedFlags[1]) {
                elementCounts[3] += 5;
            }
           
            if (blockedFlags[2]) {
                elementCounts[2] += 7;
            }
           
            if (blockedFlags[3]) {
                elementCounts[4] += 7;
            }
            
            // activeFlags adds 4 to each slot whose combinedFlags bonus is 15 in this block and 2
            // to the other slots. activeFlags[0] feeds elementCounts[5], which has no
            // combinedFlags bonus, and it gets 4 only under 辰, 巳, 午, 未, 戌 and 丑.
            if (activeFlags[0]) {
                elementCounts[5] += 2;
            }
            
            if (activeFlags[1]) {
                elementCounts[1] += 2;
            }
            
            if (activeFlags[2]) {
                elementCounts[3] += 2;
            }
           
            if (activeFlags[3]) {
                elementCounts[2] += 4;
            }
           
            if (activeFlags[4]) {
                elementCounts[4] += 4;
            }
        }
       
        // Block for 辰. Its ladders differ from 寅/卯: elementCounts[1] and [3] stop at a fallback of
        // 4, with no rung for branchCounts[5]/[8] or [5]/[2], and elementCounts[4] gets a
        // four-rung ladder.
        if (BaziChart.pillarChars[4].equals("辰")) {
           
            if ((BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) != 0) {
               
                elementCounts[1] += 8 * (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]);
            }
            if ((BaziChart.branchCounts[2] + BaziChart.branchCounts[11]) != 0 && (BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) == 0) {
               
                elementCounts[1] += 6 * (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]);
            }
            if ((BaziChart.branchCounts[9] + BaziChart.branchCounts[10] + BaziChart.branchCounts[2] + BaziChart.branchCounts[11]) == 0) {
                
                elementCounts[1] += 4 * (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]);
            }
            elementCounts[1] += 8 * (BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) + 4 * (BaziChart.branchCounts[2] + BaziChart.branchCounts[11]) + BaziChart.branchCounts[6] * 3;
          
            
            // This is a two-way split. With branchCounts[3] or [4] present each stem count scores
            // 11, otherwise 8. The branchCounts[3]/[4] term appears only in the first branch
            // because it is zero in the second. Example: stemCounts[1]=1, branchCounts[3]=1 and
            // branchCounts[5]=1 add 11 + 11 + 4 = 26; without branchCounts[3] they add 8 + 4 = 12.
            if ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) != 0) {
               
                elementCounts[2] += 11 * (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) + 11 * (BaziChart.branchCounts[3] +BaziChart.branchCounts[4])
                + 4 * (BaziChart.branchCounts[5] + BaziChart.branchCounts[8] + BaziChart.branchCounts[12]);
            }
           
           
            if ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0) {
               
                       
                elementCounts[2] += 8 * (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) + 4 * (BaziChart.branchCounts[5] + BaziChart.branchCounts[8] + BaziChart.branchCounts[12]);
                      }
                      
            if ((BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) != 0) {
               
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 11;
            }
            if ((BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) != 0 && (BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) == 0) {
                
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 8;
            }
           
            if ((BaziChart.branchCounts[9] + BaziChart.branchCounts[10] + BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) == 0) {
                
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 4;
            }
            elementCounts[3] += (BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) * 8 + 4 * (BaziChart.branchCounts[2] + BaziChart.branchCounts[5] + BaziChart.branchCounts[9]);
            
            if ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) != 0) {
                
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 11;
            }
            if ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) != 0 && (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) == 0) {
               
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 8;
            }
            if ((BaziChart.branchCounts[8] + BaziChart.branchCounts[11]) != 0 && (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) == 0 && (BaziChart.branchCounts[3] + BaziChart.branchCounts[4])==0) {
               
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 6;
            }
            if ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7] + BaziChart.branchCounts[8] + BaziChart.branchCounts[11] + BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0) {
                
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 4;
            }
            elementCounts[4] += (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) * 11 + 4 * (BaziChart.branchCounts[3] + BaziChart.branchCounts[8] + BaziChart.branchCounts[11]);
            
            

              // There is no ladder here. Under 辰 the stem pair stemCounts[5]/[6] always scores 11
              // per count, and branchCounts[5] and [2] weigh the same 11 as [8] and [11].
              elementCounts[5] += 11 * (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]) + 11 * (BaziChart.branchCounts[8] + BaziChart.branchCounts[11] +
              BaziChart.branchCounts[5] + BaziChart.branchCounts[2]) + 4 * (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) +
              3 * (BaziChart.branchCounts[3] + BaziChart.branchCounts[9]);
            
            if (combinedFlags[0]) {
                elementCounts[1] += 10;
            }
            if (combinedFlags[1]) {
                elementCounts[3] += 10;
            }
            if (combinedFlags[2]) {
                elementCounts[2] += 15;
            }
            if (combinedFlags[3]) {
                elementCounts[4] += 15;
            }
           
            if (blockFlags[0]) {
                elementCounts[1] += 11;
            }
           
            if (blockFlags[1]) {
                elementCounts[3] += 11;
            }
           
            if (blockFlags[2]) {
                elementCounts[2] += 16;
            }
           
            if (blockFlags[3]) {
                elementCounts[4] += 16;
            }
          
            if (blockedFlags[0]) {
                elementCounts[1] += 5;
            }
            
            if (blockedFlags[1]) {
                elementCounts[3] += 5;
            }
           
            if (blockedFlags[2]) {
                elementCounts[2] += 7;
            }
            
            if (blockedFlags[3]) {
                elementCounts[4] += 7;
            }
            
            if (activeFlags[0]) {
                elementCounts[5] += 4;
            }
            
            if (activeFlags[1]) {
                elementCounts[1] += 2;
            }
            
            if (activeFlags[2]) {
                elementCounts[3] += 2;
            }
            
            if (activeFlags[3]) {
                elementCounts[2] += 4;
            }
            
            if (activeFlags[4]) {
                elementCounts[4] += 4;
            }

        }
        
        
        // Block for 巳 and 午. Both characters share every multiplier, unlike 寅/卯, where
        // elementCounts[4] depends on which of the two is present.
        if (BaziChart.pillarChars[4].equals("巳") || BaziChart.pillarChars[4].equals("午")) {
            
            
         
            if ((BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) != 0){
                
                elementCounts[1] += (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]) * 8;
            }
            if ((BaziChart.branchCounts[2] + BaziChart.branchCounts[11]) != 0 && (BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) == 0) {
                elementCounts[1] += (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]) * 6;
            }
            if ((BaziChart.branchCounts[5] + BaziChart.branchCounts[8]) != 0 && (BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) == 0 && (BaziChart.branchCounts[2] + BaziChart.branchCounts[11]) == 0) {
                
                elementCounts[1] += (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]) * 4;
            }
           
            if ((BaziChart.branchCounts[9] + BaziChart.branchCounts[10] + BaziChart.branchCounts[2] + BaziChart.branchCounts[11] + BaziChart.branchCounts[5] + BaziChart.branchCounts[8]) == 0) {
               
                elementCounts[1] += (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]) * 3;
            }
            elementCounts[1] += (BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) * 8 + 4 * (BaziChart.branchCounts[2] + BaziChart.branchCounts[11]) + BaziChart.branchCounts[6] * 3;
          
            // The ladder for stemCounts[1]/[2] runs 11, 8, 4, then 3. The third rung counts
            // branchCounts[5], [8] and [2] together, and the fallback requires all seven listed
            // counts to be zero.
            if ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) != 0) {
                
                elementCounts[2] += (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) * 11;
            }
            if (((BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) != 0) && ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0)) {
                
                elementCounts[2] += (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) * 8;
            }
           
            if (((BaziChart.branchCounts[5] + BaziChart.branchCounts[8] + BaziChart.branchCounts[2]) != 0 ) && (BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0 && (BaziChart.branchCounts[1] +BaziChart.branchCounts[12]) == 0) {
               
                elementCounts[2] += (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) * 4;
            }
            if ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4] + BaziChart.branchCounts[1] + BaziChart.branchCounts[12] + BaziChart.branchCounts[5] + BaziChart.branchCounts[8] + BaziChart.branchCounts[2]) == 0) {
              
                elementCounts[2] += (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) * 3;
            }
            elementCounts[2] += (BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) * 8 + 4 * (BaziChart.branchCounts[5] + BaziChart.branchCounts[8] + BaziChart.branchCounts[12]);
            
                   
            // The stem ladder runs 8, 6, 4, 3. In the branch term below, branchCounts[1]/[12]
            // weigh 6 per count instead of the 8 used in most blocks.
            if((BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) != 0){
                
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 8;
            }
            if ((BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) != 0 && (BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) == 0){
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 6;
            }
           
            if (((BaziChart.branchCounts[5] + BaziChart.branchCounts[2]) != 0) && (BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) == 0 && ((BaziChart.branchCounts[9] + BaziChart.branchCounts[10])) == 0) {
                
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 4;
            }
            if ((BaziChart.branchCounts[9] + BaziChart.branchCounts[10] + BaziChart.branchCounts[1] + BaziChart.branchCounts[12] + BaziChart.branchCounts[5] + BaziChart.branchCounts[2]) == 0) {
             
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 3;
            }
            elementCounts[3] += (BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) * 6 + 4 * (BaziChart.branchCounts[2] + BaziChart.branchCounts[5] + BaziChart.branchCounts[9]);
            
            // There is no ladder here: stemCounts[3]/[4] and branchCounts[6]/[7] all score 14 per
            // count. Example: stemCounts[3]=1, branchCounts[6]=1 and branchCounts[8]=1 add 14 × 2
            // + 4 = 32.
            elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4] + BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) * 14 + 4 * (BaziChart.branchCounts[3] + BaziChart.branchCounts[8] + BaziChart.branchCounts[11]);
           
            // These two rungs cover every case: 14 per stem count with branchCounts[8] or [11]
            // present, and 11 otherwise.
            if (((BaziChart.branchCounts[8] + BaziChart.branchCounts[11])) != 0) {
               
                 elementCounts[5] += (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]) * 14;
            }
            if ((BaziChart.branchCounts[8] + BaziChart.branchCounts[11]) == 0) {
               
                elementCounts[5] += (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]) * 11;
            }
            elementCounts[5] += (BaziChart.branchCounts[8] + BaziChart.branchCounts[11]) * 14 + 11 * (BaziChart.branchCounts[5] + BaziChart.branchCounts[2]) + 4 * (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) + 3 * (BaziChart.branchCounts[3] + BaziChart.branchCounts[9]);
            
            
            // Under 巳 and 午 only elementCounts[4] gets the 15/16/7 bonuses; the other three slots
            // get 10/11/5.
            if (combinedFlags[0]) {
                elementCounts[1] += 10;
            }
            if (combinedFlags[1]) {
                elementCounts[3] += 10;
            }
            if (combinedFlags[2]) {
                elementCounts[2] += 10;
            }
            if (combinedFlags[3]) {
                elementCounts[4] += 15;
            }
  
            if (blockFlags[0]) {
                elementCounts[1] += 11;
            }
            if (blockFlags[1]) {
                elementCounts[3] += 11;
            }
            if (blockFlags[2]) {
                elementCounts[2] += 11;
            }
            if (blockFlags[3]) {
                elementCounts[4] += 16;
            }
            
            if (blockedFlags[0]) {
                elementCounts[1] += 5;
            }
            if (blockedFlags[1]) {
                elementCounts[3] += 5;
            }
           
            if (blockedFlags[2]) {
                elementCounts[2] += 5;
            }
           
            if (blockedFlags[3]) {
                elementCounts[4] += 7;
                
            }
            
            if (activeFlags[0]) {
                elementCounts[5] += 4;
            }
     
            if (activeFlags[1]) {
                elementCounts[1] += 2;
            }
            if (activeFlags[2]) {
                elementCounts[3] += 2;
            }
          
            if (activeFlags[3]) {
                elementCounts[2] += 2;
            }
          
            if (activeFlags[4]) {
                elementCounts[4] += 4;
            }

 
        }
        // Block for 未. The ladder for elementCounts[1] starts at 11, but the branch term below
        // keeps branchCounts[9]/[10] at 8 per count.
        if (BaziChart.pillarChars[4].equals("未")) {

            if (BaziChart.branchCounts[9] + BaziChart.branchCounts[10] != 0) {
                elementCounts[1] += 11 * (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]);
                
            }
                       if ((BaziChart.branchCounts[2] + BaziChart.branchCounts[11]) != 0 && (BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) == 0) {
                elementCounts[1] += 6 * (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]);
            }
            
            
            if ((BaziChart.branchCounts[9] + BaziChart.branchCounts[10] + BaziChart.branchCounts[2] + BaziChart.branchCounts[11]) == 0) {
                
                elementCounts[1] += 4 * (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]);
                
            }
            
            elementCounts[1] += 8 * (BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) + 4 * (BaziChart.branchCounts[2] + BaziChart.branchCounts[11]) + BaziChart.branchCounts[6] * 3;
           
            
            // The split works like the one under 辰 but with lower weights. When branchCounts[3] or
            // [4] is present, each stem count and each branchCounts[3]/[4] count scores 8;
            // otherwise each stem count scores 4.
            if ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) != 0) {
                 
                elementCounts[2] += 8 * (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) + 8 * (BaziChart.branchCounts[3] + BaziChart.branchCounts[4])
                + 4 * (BaziChart.branchCounts[5] + BaziChart.branchCounts[8] + BaziChart.branchCounts[12]);
            }
           
           
            if ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0) {
                elementCounts[2] += 4 * (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) + 4 * (BaziChart.branchCounts[5] + BaziChart.branchCounts[8] + BaziChart.branchCounts[12]);

                      }
            
            if ((BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) != 0) {
                
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 8;
            }
            if ((BaziChart.branchCounts[10] + BaziChart.branchCounts[9]) != 0 && (BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) == 0) {
               
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 6;
            }
           
            if ((BaziChart.branchCounts[2] + BaziChart.branchCounts[5]) != 0 && (BaziChart.branchCounts[10] + BaziChart.branchCounts[9]) == 0 && (BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) == 0) {
                
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 4;
            }
           
            if ((BaziChart.branchCounts[9] + BaziChart.branchCounts[10] + BaziChart.branchCounts[1] + BaziChart.branchCounts[12] + BaziChart.branchCounts[2] + BaziChart.branchCounts[5]) == 0) {
                
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 3;
            }
            elementCounts[3] += (BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) * 8 + 4 * (BaziChart.branchCounts[2] + BaziChart.branchCounts[5] + BaziChart.branchCounts[9]);
            
            if ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) != 0) {
               
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 11;
            }
            if ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) != 0 && (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) == 0) {
               
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 8;
            }
            // The fallback of 6 covers every case where branchCounts[6], [7], [3] and [4] are all
            // zero, so there is no separate rung for [8]/[11] here.
            if ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7] + BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0) {
              
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 6;
            }
            elementCounts[4] += (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) * 11 + 4 * (BaziChart.branchCounts[3] + BaziChart.branchCounts[8] + BaziChart.branchCounts[11]);
           
            // There is no ladder here: under 未, stemCounts[5]/[6] score 14 per count.
            elementCounts[5] += 14 * (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]) + 11 * (BaziChart.branchCounts[8] + BaziChart.branchCounts[11]) +
            8 * (BaziChart.branchCounts[5] + BaziChart.branchCounts[2]) + 4 * (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) + 3 * (BaziChart.branchCounts[3] + BaziChart.branchCounts[9]);
            
            if (combinedFlags[0]) {
                elementCounts[1] += 10;
            }
            if (combinedFlags[1]) {
                elementCounts[3] += 10;
            }
            if (combinedFlags[2]) {
                elementCounts[2] += 10;
            }
            if (combinedFlags[3]) {
                elementCounts[4] += 15;
            }
           
            if  (blockFlags[0]) {
                elementCounts[1] += 11;
            }
            if  (blockFlags[1]) {
                elementCounts[3] += 11;
            }
            if  (blockFlags[2]) {
                elementCounts[2] += 11;
            }
            if  (blockFlags[3]) {
                elementCounts[4] += 16;
            }
           
            if (blockedFlags[0]) {
                elementCounts[1] += 5;
            }
            if (blockedFlags[1]) {
                elementCounts[3] += 5;
            }
            if (blockedFlags[2]) {
                elementCounts[2] += 5;
            }
            if (blockedFlags[3]) {
                elementCounts[4] += 7;
            }
           
            if (activeFlags[0]) {
                elementCounts[5] += 4;
            }
           
            if (activeFlags[1]) {
                elementCounts[1] += 2;
            }
           
            if (activeFlags[2]) {
                elementCounts[3] += 2;
            }
           
            if (activeFlags[3]) {
                elementCounts[2] += 2;
            }
           
            if (activeFlags[4]) { 
                elementCounts[4] += 4;
            }

        }

        // Block for 申 and 酉. elementCounts[1] has no ladder here: stemCounts[7]/[8] and
        // branchCounts[9]/[10] all score 14 per count.
        if (BaziChart.pillarChars[4].equals("申") || BaziChart.pillarChars[4].equals("酉")) {
            
            elementCounts[1] += (BaziChart.stemCounts[7] + BaziChart.stemCounts[8] + BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) * 14;
            elementCounts[1] += 4 * (BaziChart.branchCounts[2] + BaziChart.branchCounts[11]) + BaziChart.branchCounts[6] * 3;
            if ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) != 0) {
               
                elementCounts[2] += (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) * 8;
            }
            if (((BaziChart.branchCounts[1] + BaziChart.branchCounts[12])) != 0 && (BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0) {
                
                elementCounts[2] += (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) * 6;
            }
            
            if (((BaziChart.branchCounts[5] + BaziChart.branchCounts[8]) != 0) && ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0) && ((BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) == 0)) {
                elementCounts[2] += (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) * 4;
            }
           
            // Taken together, the three conditions make this the fallback rung. It needs
            // branchCounts[5], [8], [3], [4], [1] and [12] all to be zero.
            if (((BaziChart.branchCounts[5] + BaziChart.branchCounts[8]) == 0) && (BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0 && ((BaziChart.branchCounts[1] + BaziChart.branchCounts[12]))== 0) {
                elementCounts[2] += (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) * 3;
            }
            
            elementCounts[2] += (BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) * 6 + 4 * (BaziChart.branchCounts[5] + BaziChart.branchCounts[8] + BaziChart.branchCounts[12]);
            // The weight is 14 per stem count when branchCounts[1] or [12] is present; otherwise
            // it is 11 under 申 and 8 under 酉. Example: stemCounts[9]=2 with no
            // branchCounts[1]/[12] adds 22 under 申 and 16 under 酉.
            if ((BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) != 0) {
                
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 14;
            }
            if (((BaziChart.branchCounts[1] + BaziChart.branchCounts[12])) == 0 && BaziChart.pillarChars[4].equals("申")) {
               
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 11;
            }
            if (((BaziChart.branchCounts[1] + BaziChart.branchCounts[12])) == 0 && BaziChart.pillarChars[4].equals("酉")) {
               
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 8;
            }
            elementCounts[3] += (BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) * 14 + 4 * (BaziChart.branchCounts[2] + BaziChart.branchCounts[5] + BaziChart.branchCounts[9]);
            // The ladder runs 8, 6, 4, 3. In the branch term below, branchCounts[6]/[7] weigh 8
            // per count, as they also do under 亥, 子 and 丑.
            if ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) != 0) {
                
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 8;
            }
            if ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) != 0 && ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7])) == 0) {
               
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 6;
            }
            if ((BaziChart.branchCounts[8] + BaziChart.branchCounts[11]) != 0 && ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7])) == 0 && (BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0) {
                
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 4;
            }
            if (((BaziChart.branchCounts[8] + BaziChart.branchCounts[11])) == 0 && (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) == 0 && ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4])) == 0) {
                
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 3;
            }
            elementCounts[4] += (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) * 8 + 4 * (BaziChart.branchCounts[3] + BaziChart.branchCounts[8] + BaziChart.branchCounts[11]);
            
            // There are three rungs, 8, 6 and 3, with no rung for branchCounts[3]. The fallback
            // lists the six counts whose absence means neither earlier rung fired.
            if ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7] + BaziChart.branchCounts[8] + BaziChart.branchCounts[11]) != 0) {
               
                elementCounts[5] += (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]) * 8;
            }
            if ((BaziChart.branchCounts[5] + BaziChart.branchCounts[2]) != 0 && ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7] + BaziChart.branchCounts[8] + BaziChart.branchCounts[11]) == 0)) {
               
                elementCounts[5] += (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]) * 6;
            }
         
            
            if (((BaziChart.branchCounts[6] + BaziChart.branchCounts[7] + BaziChart.branchCounts[2] + BaziChart.branchCounts[11] + BaziChart.branchCounts[5] + BaziChart.branchCounts[8])) == 0) {
                
                elementCounts[5] += (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]) * 3;
            }
            
            elementCounts[5] += 8 * (BaziChart.branchCounts[8] + BaziChart.branchCounts[11] + BaziChart.branchCounts[5] + BaziChart.branchCounts[2]) + 4 * (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) + 3 * (BaziChart.branchCounts[3] + BaziChart.branchCounts[9]);
            
            // Under 申 and 酉 the 15/16/7 bonuses go to elementCounts[1] and [3]; elementCounts[2]
            // and [4] get 10/11/5.
            if (combinedFlags[0]) {
                elementCounts[1] += 15;
            }
            if (combinedFlags[1]) {
                elementCounts[3] += 15;
            }
            if (combinedFlags[2]) {
                elementCounts[2] += 10;
            }
            if (combinedFlags[3]) {
                elementCounts[4] += 10;
            }
            
            if  (blockFlags[0]) { 
                elementCounts[1] += 16;
            }
            if  (blockFlags[1]) {
                elementCounts[3] += 16;
            }
            if  (blockFlags[2]) {
                elementCounts[2] += 11;
            }
            if  (blockFlags[3]) {
                elementCounts[4] += 11;
            }
           
            if (blockedFlags[0]) {
                elementCounts[1] += 7;
            }
            if (blockedFlags[1]) {
                elementCounts[3] += 7;
            }
            if (blockedFlags[2]) {
                elementCounts[2] += 5;
            }
            if (blockedFlags[3]) {
                elementCounts[4] += 5;
            }
            
            if (activeFlags[0]) {
                elementCounts[5] += 2;
            }
          
            if (activeFlags[1]) {
                elementCounts[1] += 4;
            }
          
            if (activeFlags[2]) {
                elementCounts[3] += 4;
            }
           
            if (activeFlags[3]) {
                elementCounts[2] += 2;
            }
            
            if (activeFlags[4]) {
                elementCounts[4] += 2;
            }

        }

        // Block for 戌. elementCounts[1] uses only two rungs: 8 when branchCounts[9] or [10] is
        // present and 6 otherwise. branchCounts[2]/[11] and [5]/[8] do not change this stem
        // weight.
        if (BaziChart.pillarChars[4].equals("戌")) {

            if (BaziChart.branchCounts[9] + BaziChart.branchCounts[10] != 0) {
               
                elementCounts[1] += (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]) * 8;
            }
            if ((BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) == 0) {
                
                elementCounts[1] += (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]) * 6;
            }
            
            elementCounts[1] += (BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) * 8 + 4 * (BaziChart.branchCounts[2] + BaziChart.branchCounts[11]) + BaziChart.branchCounts[6] * 3;
            if ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) != 0) {
               
                elementCounts[2] += (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) * 8;
            }
            if (((BaziChart.branchCounts[1] + BaziChart.branchCounts[12])) != 0 && (BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0) {
                
                elementCounts[2] += (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) * 6;
            }
           
            if (((BaziChart.branchCounts[5] + BaziChart.branchCounts[8]) != 0) && ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0) && ((BaziChart.branchCounts[1] + BaziChart.branchCounts[12])) == 0) {
                
                elementCounts[2] += (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) * 4;
            }
           
            if ((BaziChart.branchCounts[5] + BaziChart.branchCounts[8]) == 0 && (BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0 && (BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) == 0) {
              
                elementCounts[2] += (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) * 3;
            }
            elementCounts[2] += (BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) * 8 + 4 * (BaziChart.branchCounts[5] + BaziChart.branchCounts[8] + BaziChart.branchCounts[12]);
           
            if ((BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) != 0) {
               
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 8;
            }
            if (((BaziChart.branchCounts[10] + BaziChart.branchCounts[9])) != 0 && ((BaziChart.branchCounts[1] + BaziChart.branchCounts[12])) == 0) {
                
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 6;
            }
          
            if (((BaziChart.branchCounts[2] + BaziChart.branchCounts[5])) != 0 && ((BaziChart.branchCounts[10] + BaziChart.branchCounts[9])) == 0 && (BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) == 0) {
               
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 4;
            }
           
            if ((BaziChart.branchCounts[9] + BaziChart.branchCounts[10] + BaziChart.branchCounts[1] + BaziChart.branchCounts[12] + BaziChart.branchCounts[2] + BaziChart.branchCounts[5]) == 0) {
                
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 3;
            }
            elementCounts[3] += (BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) * 8 + 4 * (BaziChart.branchCounts[2] + BaziChart.branchCounts[5] + BaziChart.branchCounts[9]);
            
                
            if (((BaziChart.branchCounts[6] + BaziChart.branchCounts[7])) != 0) {
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 11;
            }
            if ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) != 0 && (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) == 0) {
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 8;
            }
            if ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7]+ BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0) {
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 6;
            }
            elementCounts[4] += (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) * 11 + 4 * (BaziChart.branchCounts[3] + BaziChart.branchCounts[8] + BaziChart.branchCounts[11]);
           
            // There is no ladder here: stemCounts[5]/[6] score 14 per count, and
            // branchCounts[5]/[2] weigh 11 like [8]/[11].
            elementCounts[5] += 14 * (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]) + 11 * (BaziChart.branchCounts[8] + BaziChart.branchCounts[11]) +
            11 * (BaziChart.branchCounts[5] + BaziChart.branchCounts[2]) + 4 * (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) + 3 * (BaziChart.branchCounts[3] + BaziChart.branchCounts[9]);
            
            // Under 戌 only elementCounts[1] gets the 15/16/7 bonuses.
            if (combinedFlags[0]) {
                elementCounts[1] += 15;
            }
            if (combinedFlags[1]) {
                elementCounts[3] += 10;
            }
            if (combinedFlags[2]) {
                elementCounts[2] += 10;
            }
            if (combinedFlags[3]) {
                elementCounts[4] += 10;
            }
           
            if  (blockFlags[0]) {
                elementCounts[1] += 16;
            }
            if  (blockFlags[1]) {
                elementCounts[3] += 11;
            }
            if  (blockFlags[2]) {
                elementCounts[2] += 11;
            }
            if  (blockFlags[3]) {
                elementCounts[4] += 11;
            }
           
            if (blockedFlags[0]) {
                elementCounts[1] += 7;
            }
            if (blockedFlags[1]) {
                elementCounts[3] += 5;
            }
            if (blockedFlags[2]) {
                elementCounts[2] += 5;
            }
            if (blockedFlags[3]) {
                elementCounts[4] += 5;
            }
            
            if (activeFlags[0]) {
                elementCounts[5] += 4;
            }
           
            if (activeFlags[1]) {
                elementCounts[1] += 4;
            }
            
            if (activeFlags[2]) {
                elementCounts[3] += 2;
            }
          
            if (activeFlags[3]) {
                elementCounts[2] += 2;
            }
           
            if (activeFlags[4]) {
                elementCounts[4] += 2;
            }

        }

        // Block for 亥 and 子. Only elementCounts[2] depends on which of the two characters is
        // present.
        if (BaziChart.pillarChars[4].equals("亥") || BaziChart.pillarChars[4].equals("子")) {
            
            

           
            if (BaziChart.branchCounts[9] + BaziChart.branchCounts[10] != 0) {
                
                elementCounts[1] += (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]) * 8;
            }
            if ((BaziChart.branchCounts[2] + BaziChart.branchCounts[11]) != 0 && (BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) == 0) {
               
                elementCounts[1] += (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]) * 6;
            }
            if ((BaziChart.branchCounts[5] + BaziChart.branchCounts[8]) != 0 && (BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) == 0 && (BaziChart.branchCounts[2] + BaziChart.branchCounts[11]) == 0) {
               
                elementCounts[1] += (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]) * 4;
            }
            if (((BaziChart.branchCounts[5] + BaziChart.branchCounts[8])) == 0 && (BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) == 0 && (BaziChart.branchCounts[2] + BaziChart.branchCounts[11]) == 0) {
               
                elementCounts[1] += (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]) * 3;
            }
            elementCounts[1] += (BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) * 8 + 4 * (BaziChart.branchCounts[2] + BaziChart.branchCounts[11]) + BaziChart.branchCounts[6] * 3;
          
            // The weight is 14 per stem count when branchCounts[3] or [4] is present; otherwise it
            // is 11 under 亥 and 8 under 子.
            if ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) != 0) {
               
                elementCounts[2] += 14 * (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]);
            }
            if ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0 && BaziChart.pillarChars[4].equals("亥")) {
               
                elementCounts[2] += (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) * 11;
            }
            if ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0 && BaziChart.pillarChars[4].equals("子")) {
                
                elementCounts[2] += (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) * 8;
            }
            elementCounts[2] += (BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) * 11 + 4 * (BaziChart.branchCounts[5] + BaziChart.branchCounts[8] + BaziChart.branchCounts[12]);
            // There is no ladder here: branchCounts[1], branchCounts[12] and stemCounts[9]/[10]
            // all score 14 per count.
            elementCounts[3] += 14 * (BaziChart.branchCounts[1] + BaziChart.branchCounts[12] + BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) + 4 * (BaziChart.branchCounts[2] + BaziChart.branchCounts[5] + BaziChart.branchCounts[9]);
            
            if (((BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) )!= 0) {
               
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 8;
            }
            if ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) != 0 && ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7])) == 0) {
                
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 6;
            }
          
            if (((BaziChart.branchCounts[8] + BaziChart.branchCounts[11]) != 0) && ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7])) == 0 && (BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0) {
                
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 4;
            }
            if (((BaziChart.branchCounts[8] + BaziChart.branchCounts[11])) == 0 && ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7])) == 0 && (BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0) {
               
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 3;
            }
            elementCounts[4] += (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) * 8 + 4 * (BaziChart.branchCounts[3] + BaziChart.branchCounts[8] + BaziChart.branchCounts[11]);
           
            // The order here differs from the other blocks. A count in branchCounts[6] or [7]
            // gives the lower weight of 6 per stem count, while 8 needs them absent and [8] or
            // [11] present. Example: stemCounts[5]=1 with branchCounts[6]=1 and branchCounts[8]=1
            // gives 6 from this rung plus 8 + 4 from the branch term, 18 in all.
            if (((BaziChart.branchCounts[6] + BaziChart.branchCounts[7])) != 0) {
               
                elementCounts[5] += (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]) * 6;
            }
            if (((BaziChart.branchCounts[6] + BaziChart.branchCounts[7])) == 0 && ((BaziChart.branchCounts[8] + BaziChart.branchCounts[11]) )!= 0) {
               
                elementCounts[5] += (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]) * 8;
            }
            if (((BaziChart.branchCounts[5] + BaziChart.branchCounts[2])) != 0 && ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7] + BaziChart.branchCounts[8] + BaziChart.branchCounts[11])) == 0) {
                
                elementCounts[5] += (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]) * 4;
            }
            if (((BaziChart.branchCounts[6] + BaziChart.branchCounts[7] + BaziChart.branchCounts[2] + BaziChart.branchCounts[11] + BaziChart.branchCounts[5] + BaziChart.branchCounts[8])) == 0) {
                
                elementCounts[5] += (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]) * 3;
            }
            elementCounts[5] += 8 * (BaziChart.branchCounts[8] + BaziChart.branchCounts[11] + BaziChart.branchCounts[5] + BaziChart.branchCounts[2]) + 4 * (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) + 3 * (BaziChart.branchCounts[3] + BaziChart.branchCounts[9]);
           
            
            // Under 亥 and 子 the 15/16/7 bonuses go to elementCounts[3] and [2].
            if (combinedFlags[0]) {
                elementCounts[1] += 10;
            }
            if (combinedFlags[1]) {
                elementCounts[3] += 15;
            }
            if (combinedFlags[2]) {
                elementCounts[2] += 15;
            }
            if (combinedFlags[3]) {
                elementCounts[4] += 10;
            }
          
            if  (blockFlags[0]) {
                elementCounts[1] += 11;
            }
            if  (blockFlags[1]) {
                elementCounts[3] += 16;
            }
            if  (blockFlags[2]) {
                elementCounts[2] += 16;
            }
            if  (blockFlags[3]) {
                elementCounts[4] += 11;
            }
           
            if (blockedFlags[0]) {
                elementCounts[1] += 5;
            }
            if (blockedFlags[1]) {
                elementCounts[3] += 7;
            }
            if (blockedFlags[2]) {
                elementCounts[2] += 7;
            }
            if (blockedFlags[3]) {
                elementCounts[4] += 5;
            }
           
            if (activeFlags[0]) {
                elementCounts[5] += 2;
            }
            if (activeFlags[1]) {
                elementCounts[1] += 2;
            }
            if (activeFlags[2]) {
                elementCounts[3] += 4;
            }
            if (activeFlags[3]) {
                elementCounts[2] += 4;
            }
            if (activeFlags[4]) {
                elementCounts[4] += 2;
            }

        }

        // Block for 丑. elementCounts[1] uses the same two rungs as under 戌.
        if (BaziChart.pillarChars[4].equals("丑")) {

            if (BaziChart.branchCounts[9] + BaziChart.branchCounts[10] != 0) {
               
                elementCounts[1] += (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]) * 8;
            }
            if ((BaziChart.branchCounts[9] + BaziChart.branchCounts[10])==0) {
                
                elementCounts[1] += (BaziChart.stemCounts[7] + BaziChart.stemCounts[8]) * 6;
            }
            
            elementCounts[1] += (BaziChart.branchCounts[9] + BaziChart.branchCounts[10]) * 8 + 4 * (BaziChart.branchCounts[2] + BaziChart.branchCounts[11]) + BaziChart.branchCounts[6] * 3;
           
            if ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) != 0) {
                
                elementCounts[2] += (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) * 8;
            }
            if ((((BaziChart.branchCounts[1] + BaziChart.branchCounts[12])) != 0) && (BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0) {
               
                elementCounts[2] += (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) * 6;
            }
           
            // The fallback of 4 applies whenever branchCounts[1], [12], [3] and [4] are all zero;
            // branchCounts[5]/[8] add no rung here.
            if ((BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) == 0 && ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4])) == 0){
                elementCounts[2] += (BaziChart.stemCounts[1] + BaziChart.stemCounts[2]) * 4;
            }
            elementCounts[2] += (BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) * 8 + 4 * (BaziChart.branchCounts[5] + BaziChart.branchCounts[8] + BaziChart.branchCounts[12]);
            
            // The ladder runs 14, 8, then 6. In the branch term below, branchCounts[1]/[12] score
            // 11 per count.
            if (((BaziChart.branchCounts[1] + BaziChart.branchCounts[12])) != 0) {
               
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 14;
            }
            if (((BaziChart.branchCounts[9]+ BaziChart.branchCounts[10])) != 0 && (BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) == 0) {
               
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 8;
            }
           
            if (((BaziChart.branchCounts[9] + BaziChart.branchCounts[10] + BaziChart.branchCounts[1] + BaziChart.branchCounts[12])) == 0) {
               
                elementCounts[3] += (BaziChart.stemCounts[9] + BaziChart.stemCounts[10]) * 6;
            }
            elementCounts[3] += (BaziChart.branchCounts[1] + BaziChart.branchCounts[12]) * 11 + 4 * (BaziChart.branchCounts[2] + BaziChart.branchCounts[5] + BaziChart.branchCounts[9]);
            
            // The first two rungs both give 8. The stem weight is 8 whenever branchCounts[6], [7],
            // [3] or [4] is present, 6 when only [8]/[11] are present, and 3 otherwise.
            if(((BaziChart.branchCounts[6] + BaziChart.branchCounts[7])) != 0) {
               
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 8;
            }
            if ((BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) != 0 && ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7])) == 0) {
              
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 8;
            }
            if ((BaziChart.branchCounts[8] + BaziChart.branchCounts[11]) != 0 && ((BaziChart.branchCounts[6] + BaziChart.branchCounts[7])) == 0 && (BaziChart.branchCounts[3] + BaziChart.branchCounts[4]) == 0) {
              
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 6;
            }
            if (((BaziChart.branchCounts[6] + BaziChart.branchCounts[7] + BaziChart.branchCounts[8] + BaziChart.branchCounts[11] + BaziChart.branchCounts[3] + BaziChart.branchCounts[4]))== 0) {
               
                elementCounts[4] += (BaziChart.stemCounts[3] + BaziChart.stemCounts[4]) * 3;
            }
            elementCounts[4] += (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) * 8 + 4 * (BaziChart.branchCounts[3] + BaziChart.branchCounts[8] + BaziChart.branchCounts[11]);
            
            // The second and third rungs both give 8, so the weight is 11 per stem count when
            // branchCounts[8] or [11] is present and 8 in every other case.
            if (((BaziChart.branchCounts[8] + BaziChart.branchCounts[11])) != 0) {
               
                elementCounts[5] += (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]) * 11;
            }
            if (((BaziChart.branchCounts[6] + BaziChart.branchCounts[7])) != 0 && (BaziChart.branchCounts[8] + BaziChart.branchCounts[11])==0) {
               
                elementCounts[5] += (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]) * 8;
            }
            if (((BaziChart.branchCounts[6] + BaziChart.branchCounts[7])) == 0 && (BaziChart.branchCounts[8] + BaziChart.branchCounts[11]) == 0) {
              
                elementCounts[5] += (BaziChart.stemCounts[5] + BaziChart.stemCounts[6]) * 8;
            }
            elementCounts[5] += (BaziChart.branchCounts[8] + BaziChart.branchCounts[11] + BaziChart.branchCounts[5] + BaziChart.branchCounts[2]) * 11 + 4 * (BaziChart.branchCounts[6] + BaziChart.branchCounts[7]) + 3 * (BaziChart.branchCounts[3] + BaziChart.branchCounts[9]);
            
            
            // Under 丑 only elementCounts[3] gets the 15/16/7 bonuses.
            if (combinedFlags[0]) {
                elementCounts[1] += 10;
            }
            if (combinedFlags[1]) {
                elementCounts[3] += 15;
            }
            if (combinedFlags[2]) {
                elementCounts[2] += 10;
            }
            if (combinedFlags[3]) {
                elementCounts[4] += 10;
            }
            
            if  (blockFlags[0]) {
                elementCounts[1] += 11;
            }
            if  (blockFlags[1]) {
                elementCounts[3] += 16;
            }
            if  (blockFlags[2]) {
                elementCounts[2] += 11;
            }
            if  (blockFlags[3]) {
                elementCounts[4] += 11;
            }
            
            if (blockedFlags[0]) {
                elementCounts[1] += 5;
            }
            if (blockedFlags[1]) {
                elementCounts[3] += 7;
            }
            if (blockedFlags[2]) {
                elementCounts[2] += 5;
            }
            if (blockedFlags[3]) {
                elementCounts[4] += 5;
            }
            
            if (activeFlags[0]) {
                elementCounts[5] += 4;
            }
            
            if (activeFlags[1]) {
                elementCounts[1] += 2;
            }
            
            if (activeFlags[2]) {
                elementCounts[3] += 4;
            }
            
            if (activeFlags[3]) {
                elementCounts[2] += 2;
            }
           
            if (activeFlags[4]) {
                elementCounts[4] += 2;
            }

        }

    }

}
