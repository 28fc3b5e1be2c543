/*
 * Static reading-list texts: two title arrays and one method per article that passes a title and a
 * fixed paragraph through page() to build a small HTML string. Daily article N takes
 * dailyTitles[N], and specialty article N takes specialtyTitles[N], with getDocumentHtml() and
 * getYongShenArticle() covering positions 0 and 1. Nothing is cached or stored; each call builds
 * its string anew, so titles change only in the arrays and bodies only in the methods.
 */
package com.meldetra.baziysh.text;

/**
 * The articles of the reading list: 36 daily ones (造命篇) and 39 on chart knowledge. Each page
 * opens with the title its row shows.
 */
public class ChapterText {
    /**
     * 36 titles, positions 0 to 35, one for each dailyArticle method; adding or reordering a title
     * shifts which heading each method prints.
     */
    public static final String[] dailyTitles = {
            "命由天定，运由己造",
            "知命与立命",
            "积善之家必有余庆",
            "读书可以改命",
            "谦虚受益",
            "勤俭持家",
            "孝顺父母",
            "夫妻和睦",
            "教子有方",
            "交友择善",
            "忍让化灾",
            "守信立身",
            "仁者爱人",
            "义以为上",
            "礼让待人",
            "智以明理",
            "养生之道",
            "情绪与健康",
            "居住环境",
            "颜色与五行",
            "方位与五行",
            "职业与五行",
            "数字与五行",
            "大运的转换",
            "流年的吉凶",
            "顺境中的警惕",
            "逆境中的坚持",
            "贵人与小人",
            "财富观",
            "事业观",
            "婚姻观",
            "子女观",
            "晚年之福",
            "风水与人心",
            "祈福与自省",
            "造命总论"
    };
    /**
     * 39 titles, positions 0 to 38; the methods for positions 0 and 1 are named getDocumentHtml
     * and getYongShenArticle, the rest specialtyArticle2 to specialtyArticle38.
     */
    public static final String[] specialtyTitles = {
            "八字基础知识",
            "用神的取法",
            "天干",
            "地支",
            "五行生克",
            "地支藏干",
            "十神",
            "正官",
            "七杀",
            "正印",
            "偏印",
            "正财",
            "偏财",
            "食神",
            "伤官",
            "比肩",
            "劫财",
            "天干五合",
            "地支六合",
            "地支三合",
            "地支三会",
            "地支六冲",
            "地支相刑",
            "十二长生",
            "月令",
            "身强身弱",
            "格局",
            "大运",
            "流年",
            "胎元",
            "命宫",
            "纳音",
            "神煞",
            "调候",
            "通关",
            "从格",
            "夜子时",
            "论命的步骤",
            "命理与人生"
    };

    /**
     * Wraps the title in a bold tag, adds two line-break tags, indents the body with two
     * ideographic spaces and ends with one more line-break tag. Both strings are inserted
     * unescaped, so any markup inside them reaches the page as markup.
     */
    static String page(String title, String text) {
        return "<b>" + title + "</b><br><br>　　" + text + "<br>";
    }

    /**
     * The body is fixed text; only the heading comes from the shared array, through the same index
     * as the method's number.
     */
    public static String dailyArticle0() {
        return page(dailyTitles[0], "八字记下出生时的天时，却不决定一生的全部。知命是为了顺势而为，修身立德才能改变运程。");
    }

    public static String dailyArticle1() {
        return page(dailyTitles[1], "知命让人明白自身的长短，立命则是在知命之后，以勤勉和善行去补足命局的不足。");
    }

    public static String dailyArticle2() {
        return page(dailyTitles[2], "古人认为行善可以积福。多做利人之事，心境开阔，处世顺畅，运势也随之好转。");
    }

    public static String dailyArticle3() {
        return page(dailyTitles[3], "读书增长见识，开阔心胸。命局中印星不足的人，更宜多读书，以学养补先天之缺。");
    }

    public static String dailyArticle4() {
        return page(dailyTitles[4], "谦卑的人能听进劝告，少犯错误。命中比劫重的人尤其要学会谦让，化争为和。");
    }

    public static String dailyArticle5() {
        return page(dailyTitles[5], "勤能补拙，俭以养德。财星弱的命局，更要量入为出，积少成多。");
    }

    public static String dailyArticle6() {
        return page(dailyTitles[6], "孝是百善之先。年柱代表祖上与父母，敬养父母，家运自然和顺。");
    }

    public static String dailyArticle7() {
        return page(dailyTitles[7], "日支为夫妻宫。夫妻之间互相体谅，少争多让，家庭安稳则事业有靠。");
    }

    public static String dailyArticle8() {
        return page(dailyTitles[8], "时柱代表子女。以身作则，因材施教，子女成才便是晚运的福气。");
    }

    public static String dailyArticle9() {
        return page(dailyTitles[9], "比劫代表朋友同辈。亲近正直的朋友，远离损友，可以避免破财是非。");
    }

    public static String dailyArticle10() {
        return page(dailyTitles[10], "冲克之年容易起争执。遇事多忍一步，往往可以化大为小，化小为无。");
    }

    public static String dailyArticle11() {
        return page(dailyTitles[11], "信为五常之一，属土。守信的人得人信任，事业根基稳固。");
    }

    public static String dailyArticle12() {
        return page(dailyTitles[12], "仁属木。心存仁爱，乐于助人，能得贵人相助。");
    }

    public static String dailyArticle13() {
        return page(dailyTitles[13], "义属金。处事公正，见利思义，可免官非口舌。");
    }

    public static String dailyArticle14() {
        return page(dailyTitles[14], "礼属火。待人有礼，言语温和，人际关系自然融洽。");
    }

    public static String dailyArticle15() {
        return page(dailyTitles[15], "智属水。多思多学，明辨是非，遇事才能趋吉避凶。");
    }

    public static String dailyArticle16() {
        return page(dailyTitles[16], "五行偏枯的命局，身体也有对应的弱点。起居有常，饮食有节，是最好的补救。");
    }

    public static String dailyArticle17() {
        return page(dailyTitles[17], "喜怒哀乐过度都伤身。心平气和，五脏安宁，运势也会平稳。");
    }

    public static String dailyArticle18() {
        return page(dailyTitles[18], "住处整洁明亮，通风采光良好，人的精神就好，做事也更顺利。");
    }

    public static String dailyArticle19() {
        return page(dailyTitles[19], "颜色有五行之分：青绿属木，红紫属火，黄褐属土，白色属金，黑蓝属水。可按喜用神选择衣着。");
    }

    public static String dailyArticle20() {
        return page(dailyTitles[20], "东方属木，南方属火，中央属土，西方属金，北方属水。择居择业可参考喜用神的方位。");
    }

    public static String dailyArticle21() {
        return page(dailyTitles[21], "各行各业也分五行。顺着喜用神选择行业，更容易发挥所长。");
    }

    public static String dailyArticle22() {
        return page(dailyTitles[22], "一六属水，二七属火，三八属木，四九属金，五十属土。号码可按喜用神选用。");
    }

    public static String dailyArticle23() {
        return page(dailyTitles[23], "每十年一步大运。交运前后常有变动，宜稳中求进，不宜冒进。");
    }

    public static String dailyArticle24() {
        return page(dailyTitles[24], "流年与命局相合则吉，相冲则多变动。看流年要结合大运与原局。");
    }

    public static String dailyArticle25() {
        return page(dailyTitles[25], "运势好的时候容易骄傲。顺境时多储蓄、多结善缘，为逆境做准备。");
    }

    public static String dailyArticle26() {
        return page(dailyTitles[26], "运势低迷时不要灰心。守住本分，积蓄力量，等待好运到来。");
    }

    public static String dailyArticle27() {
        return page(dailyTitles[27], "天乙贵人临命，容易得人帮助；但也要自身努力，贵人才会出现。");
    }

    public static String dailyArticle28() {
        return page(dailyTitles[28], "财为养命之源。取之有道，用之有度，财才能守得住。");
    }

    public static String dailyArticle29() {
        return page(dailyTitles[29], "官星代表事业与名誉。踏实做事，循序渐进，事业自然有成。");
    }

    public static String dailyArticle30() {
        return page(dailyTitles[30], "婚姻讲究互补。命局中五行互补的两人，相处更加融洽。");
    }

    public static String dailyArticle31() {
        return page(dailyTitles[31], "子女各有其命。父母尽心教养，不必强求，顺其天性而导之。");
    }

    public static String dailyArticle32() {
        return page(dailyTitles[32], "时柱好的人晚年有福。年轻时多积德行善，晚年自得安乐。");
    }

    public static String dailyArticle33() {
        return page(dailyTitles[33], "风水再好，不如心好。心存善念，所居之处便是福地。");
    }

    public static String dailyArticle34() {
        return page(dailyTitles[34], "祈福之外更要自省。每日反省言行，改过迁善，胜过求神拜佛。");
    }

    public static String dailyArticle35() {
        return page(dailyTitles[35], "造命在于知命、立命、修命。明白八字的喜忌，再以德行、学问和习惯去调和，就能把握自己的命运。");
    }

    public static String getDocumentHtml() {
        return page(specialtyTitles[0], "八字由年、月、日、时四柱组成，每柱一个天干一个地支，共八个字，是推算命运的基础。");
    }

    public static String getYongShenArticle() {
        return page(specialtyTitles[1], "用神是命局中最需要的五行。身强取克泄耗，身弱取生扶，寒暖燥湿则取调候。");
    }

    public static String specialtyArticle2() {
        return page(specialtyTitles[2], "天干有十：甲乙丙丁戊己庚辛壬癸。甲乙属木，丙丁属火，戊己属土，庚辛属金，壬癸属水。");
    }

    public static String specialtyArticle3() {
        return page(specialtyTitles[3], "地支有十二：子丑寅卯辰巳午未申酉戌亥，对应十二个月与十二时辰。");
    }

    public static String specialtyArticle4() {
        return page(specialtyTitles[4], "五行相生：木生火，火生土，土生金，金生水，水生木。相克：木克土，土克水，水克火，火克金，金克木。");
    }

    public static String specialtyArticle5() {
        return page(specialtyTitles[5], "每个地支藏有一到三个天干，如寅藏甲丙戊，是判断五行力量的重要依据。");
    }

    public static String specialtyArticle6() {
        return page(specialtyTitles[6], "以日干为我，生我者为印，我生者为食伤，克我者为官杀，我克者为财，同我者为比劫。");
    }

    public static String specialtyArticle7() {
        // The polarity rule stated here is the one BaziChart.godOf applies: an element controlling
        // the day stem gives 官 when polarity differs and 杀 when it matches.
        return page(specialtyTitles[7], "克日干而阴阳相异者为正官，主名誉、地位与约束。");
    }

    public static String specialtyArticle8() {
        return page(specialtyTitles[8], "克日干而阴阳相同者为七杀，主权威与压力，有制则为权。");
    }

    public static String specialtyArticle9() {
        // Matches BaziChart.godOf, whose fallback case, an element that generates the day stem,
        // yields 印 for opposite polarity and 枭 for the same.
        return page(specialtyTitles[9], "生日干而阴阳相异者为正印，主学业、母亲与庇护。");
    }

    public static String specialtyArticle10() {
        return page(specialtyTitles[10], "生日干而阴阳相同者为偏印，也称枭神，主偏门学问与独特思维。");
    }

    public static String specialtyArticle11() {
        // In BaziChart.godOf the day stem controlling the other gives 财 for opposite polarity and
        // 才 for the same.
        return page(specialtyTitles[11], "日干所克而阴阳相异者为正财，主正当收入与妻子。");
    }

    public static String specialtyArticle12() {
        return page(specialtyTitles[12], "日干所克而阴阳相同者为偏财，主意外之财与父亲。");
    }

    public static String specialtyArticle13() {
        // BaziChart.godOf agrees: the day stem generating the other yields 食 when polarity matches
        // and 伤 when it differs.
        return page(specialtyTitles[13], "日干所生而阴阳相同者为食神，主口福、才艺与福寿。");
    }

    public static String specialtyArticle14() {
        return page(specialtyTitles[14], "日干所生而阴阳相异者为伤官，主聪明才华，也主叛逆。");
    }

    public static String specialtyArticle15() {
        // Same element in BaziChart.godOf gives 比 for matching polarity and 劫 otherwise.
        return page(specialtyTitles[15], "与日干五行相同、阴阳相同者为比肩，主兄弟朋友与自立。");
    }

    public static String specialtyArticle16() {
        return page(specialtyTitles[16], "与日干五行相同、阴阳相异者为劫财，主竞争与破耗。");
    }

    public static String specialtyArticle17() {
        // The five pairs listed match the string that BaziChart.isStemCombination checks; the
        // resulting elements are not part of that check.
        return page(specialtyTitles[17], "甲己合土，乙庚合金，丙辛合水，丁壬合木，戊癸合火。");
    }

    public static String specialtyArticle18() {
        // Same six pairs as BaziChart.isBranchCombination tests, in either order.
        return page(specialtyTitles[18], "子丑合，寅亥合，卯戌合，辰酉合，巳申合，午未合。");
    }

    public static String specialtyArticle19() {
        // These groups and elements are the table behind BaziChart.tripleCombineElement, and the
        // next article's are those of tripleMeetElement.
        return page(specialtyTitles[19], "申子辰合水局，亥卯未合木局，寅午戌合火局，巳酉丑合金局。");
    }

    public static String specialtyArticle20() {
        return page(specialtyTitles[20], "寅卯辰会木方，巳午未会火方，申酉戌会金方，亥子丑会水方。");
    }

    public static String specialtyArticle21() {
        // In BaziChart.clash each listed pair is two branches whose numbers differ by six, e.g. 子
        // 1 and 午 7, 巳 6 and 亥 12.
        return page(specialtyTitles[21], "子午冲，丑未冲，寅申冲，卯酉冲，辰戌冲，巳亥冲。");
    }

    public static String specialtyArticle22() {
        // BaziChart.punish holds the same set: the six pairs of the two three-way groups plus 子卯,
        // and a branch of 辰午酉亥 meeting itself.
        return page(specialtyTitles[22], "子卯相刑，寅巳申三刑，丑戌未三刑，辰午酉亥自刑。");
    }

    public static String specialtyArticle23() {
        // The first characters of these twelve names, in this order, form BaziChart.STAGES, which
        // lifeStage indexes.
        return page(specialtyTitles[23], "长生、沐浴、冠带、临官、帝旺、衰、病、死、墓、绝、胎、养，表示五行在各地支的旺衰。");
    }

    public static String specialtyArticle24() {
        return page(specialtyTitles[24], "月支称为月令，是判断日干旺衰的首要依据，得令者旺，失令者弱。");
    }

    public static String specialtyArticle25() {
        return page(specialtyTitles[25], "日干得令、得地、得生扶者为身强，反之为身弱，是取用神的前提。");
    }

    public static String specialtyArticle26() {
        return page(specialtyTitles[26], "格局以月令所藏透出的十神来定，如正官格、七杀格、正印格、食神格等。");
    }

    public static String specialtyArticle27() {
        // BaziChart.fill passes 1 for 男 and 0 otherwise to EightChar.getYun and takes the eight
        // pillars after the first from its luck list.
        return page(specialtyTitles[27], "大运由月柱顺排或逆排而来，每步十年。阳男阴女顺排，阴男阳女逆排。");
    }

    public static String specialtyArticle28() {
        return page(specialtyTitles[28], "流年即每年的干支，与大运、原局相互作用，决定当年的吉凶。");
    }

    public static String specialtyArticle29() {
        // BaziChart.fill does the stepping in numbers: stem number mod 10 plus 1, and branch
        // number plus 2 mod 12 plus 1, so 丙寅 (3, 3) gives 丁巳 (4, 6) and 癸 wraps to 甲.
        return page(specialtyTitles[29], "胎元由月柱推出：月干进一位，月支进三位，表示受胎之月。");
    }

    public static String specialtyArticle30() {
        // BaziChart.fill derives the palace branch from the month branch and the hour branch, and
        // its stem from BaziFortune.stemOverBranch.
        return page(specialtyTitles[30], "命宫由出生月与出生时推出，反映一生的基本格调。");
    }

    public static String specialtyArticle31() {
        // Values of this kind come from LunarUtil.NAYIN through BaziChart.nayin, which yields an
        // empty string for a pillar the table lacks.
        return page(specialtyTitles[31], "六十甲子各有纳音五行，如甲子乙丑海中金，常用来论年命。");
    }

    public static String specialtyArticle32() {
        return page(specialtyTitles[32], "神煞如天乙贵人、文昌、驿马、桃花、羊刃等，是论命的辅助参考。");
    }

    public static String specialtyArticle33() {
        return page(specialtyTitles[33], "生于寒月喜火暖身，生于暑月喜水润局，称为调候用神。");
    }

    public static String specialtyArticle34() {
        return page(specialtyTitles[34], "两种五行相战时，取能生助弱方、泄化强方的五行来沟通，称为通关。");
    }

    public static String specialtyArticle35() {
        return page(specialtyTitles[35], "日干极弱而无根，全局一气顺从某种五行者，称为从格，宜顺其势。");
    }

    public static String specialtyArticle36() {
        // The choice meant here is FontStyle.fujiaYezishi, which BaziChart.compute turns into
        // EightChar sect 2 when set and 1 when not.
        return page(specialtyTitles[36], "二十三点到零点为夜子时，有的流派算作当日，有的算作次日，本程序可在设置中选择。");
    }

    public static String specialtyArticle37() {
        return page(specialtyTitles[37], "先排八字，再看月令与日干旺衰，然后定格局、取用神，最后结合大运流年论吉凶。");
    }

    public static String specialtyArticle38() {
        return page(specialtyTitles[38], "八字只是参考，人生的成败更取决于自身的努力与选择。");
    }
}
