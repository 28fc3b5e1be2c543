package com.meldetra.baziysh.text;

public class BaziScorer {
	
	public static int Count1,Count2,Count7,Count8,Count3,Count4,Count9,Count10,Count5,Count6;
	public static String[] annotations;
	public static String nameText;
	
	public static void buildAnnualReport() {
		//流年
		String[] ganAnn=new String[101];
		String[] zhiAnn=new String[101];

		//排出80年的流年干支
		for (int i=0;i<80; i++) {

			//天干：
			int heavenStemMonthNum=BaziChart.stemNumber(BaziChart.pillars[1])+i;

			// Wraps the stem number into 1..10. For example, 7+5=12 gives 2, and 20 gives 0, which
			// becomes 10.
			if (heavenStemMonthNum>10) {
				heavenStemMonthNum=heavenStemMonthNum%10;
			}
			if (heavenStemMonthNum==0) {heavenStemMonthNum=10;}

			//地支：
			int earthStemMonthNum=BaziChart.branchNumber(BaziChart.pillars[2])+i;

			// Wraps the branch number into 1..12 in the same way. For example, 11+3=14 gives 2,
			// and 24 gives 12.
			if (earthStemMonthNum>12) {
				earthStemMonthNum=earthStemMonthNum%12;
			}
			if (earthStemMonthNum==0) {earthStemMonthNum=12;}



			zhiAnn[i]=BaziChart.branchNames[earthStemMonthNum];
			ganAnn[i]=BaziChart.stemNames[heavenStemMonthNum];




		}
		//流年
		nameText="";

		nameText=nameText+"<font color='red'>" +"流年变化："+"</font>"+"<br>";
		//生成各流年的批注
		buildAnnotations();


		// annotations needs at least 80 non-null entries, where index i is year lookingAtYear+i.
		// Entries of two characters or fewer are skipped.
		for (int i=0;i<=79; i++) {
			if (annotations[i].length()>2) {
				nameText+="<font color='blue'>"+(BaziChart.lookingAtYear+i)+"("+ganAnn[i]+zhiAnn[i]+")："+"</font>"+annotations[i]+"<br>";

			}
		}

	}
	
	/**
	 * Returns the largest of the four values.
	 */
	private static int max4(int a,int b, int c, int d) {

		return b>a? (b>c?(d>b?d:b):(c>d?c:d)): (a > c ?( d>a?d:a):(c>d?c:d));

	}
	/**
	 * Codes n and n+5 name the same element. Codes outside 0..9 give "".
	 */
	public static String elementName(int element) {
		//把五行代码转为文字
		String elementCate="";

		switch(element) {//
			case 5	: elementCate="土";break;
			case 0	: elementCate="土";break;
			case 1	: elementCate="水";break;
			case 2	: elementCate="火";break;
			case 3	: elementCate="木";break;
			case 4	: elementCate="金";break;
			case 6	: elementCate="水";break;
			case 7	: elementCate="火";break;
			case 8	: elementCate="木";break;
			case 9	: elementCate="金";break;
			default : elementCate="";break;

		}
		return elementCate;
	}
	
	public static int earthTally;
	public static int extraCount;
	public static int metalStrength;
	public static int fireTally;
	public static int firstDrainCount;
	
	public static int chartValues;
	
	public static int outputCountA;
	public static int outputCountB;
	public static int branchTallyA;
	public static int branchTallyB;
	public static boolean[] assignedFlags;
	public static boolean[] activeFlags;
	
	public static int alphaLevel;
	public static int bufferSize;
	public static int chunkCount;
	public static int delayMs;
	public static int errorLevel;
	public static int frameRate;
	public static int gainLevel;
	public static int heightPx;
	public static int indexCursor;
	public static int jumpCount;
	
	public static int[] counts;

	public static int activeSlot;
	
	public static int pillarIndex;
	
	public static void reset() {
		// 初始时是0
		earthTally = 0;
		extraCount = 0;
		metalStrength = 0;
		fireTally = 0;
		firstDrainCount = 0;

		chartValues = 0;

		outputCountA = 0;
		outputCountB = 0;
		branchTallyA = 0;
		branchTallyB = 0;

		alphaLevel = 0;
		bufferSize = 0;
		chunkCount = 0;
		delayMs = 0;
		errorLevel = 0;
		frameRate = 0;
		gainLevel = 0;
		heightPx = 0;
		indexCursor = 0;
		jumpCount = 0;

		Count1 = 0;
		Count2 = 0;
		Count7 = 0;
		Count8 = 0;
		Count3 = 0;
		Count4 = 0;
		Count9 = 0;
		Count10 = 0;
		Count5 = 0;
		Count6 = 0;

		// counts must already have length 11 or more. Index 0 is not cleared.
		for (int i = 1; i <= 10; i++) {
			counts[i] = 0;
		}
	}
}
