/*
 * Static lists of display strings, all built once when the class loads: saved-chart categories,
 * calendar and gender labels, numeric ranges produced by numbers(), and the provinces with one
 * city array per province. Position is the only link between a province and its cities, and
 * between a numeric item and the value it stands for.
 */
package com.meldetra.baziysh.text;

/**
 * The items of the app's spinners: the birth date's parts, the calendar types, the categories of
 * saved charts, and the provinces with one list of cities for each (RegionPicker pairs them).
 */
public class CategoryNames {
    /**
     * Position 0 is the catch-all 所有类别 entry, so the eight real categories occupy positions 1 to
     * 8.
     */
    public static final String[] names = {"所有类别", "家人", "亲戚", "朋友", "同学", "同事", "客户", "名人", "其他"};
    /**
     * Item 0 of each label list equals the default held in BaziChart.calendarType and
     * BaziChart.gender, 阳 and 男.
     */
    public static final String[] calendarTypes = {"阳", "阴"};
    public static final String[] genders = {"男", "女"};
    /**
     * 130 entries, "1901" at position 0 through "2030" at position 129, so a chosen position plus
     * 1901 gives the year.
     */
    public static final String[] years = numbers(1901, 2030);
    /**
     * For months and days each position is one lower than its value; days always offers 31 entries
     * whatever the month.
     */
    public static final String[] months = numbers(1, 12);
    public static final String[] days = numbers(1, 31);
    /**
     * Hours and minutes start at 0, so position and value are the same here.
     */
    public static final String[] hours = numbers(0, 23);
    public static final String[] minutes = numbers(0, 59);
    /** The provinces, in the order of RegionPicker's city lists. */
    public static final String[] provinces = {"北京", "天津", "上海", "重庆", "河北", "山西", "内蒙古", "辽宁", "吉林", "黑龙江", "江苏", "浙江", "安徽", "福建", "江西", "山东", "河南", "湖北", "湖南", "广东", "广西", "海南", "四川", "贵州", "云南", "西藏", "陕西", "甘肃", "青海", "宁夏", "新疆", "港澳台"};
    /**
     * The 32 city arrays below follow the 32 provinces position for position. Some names occur
     * more than once, such as 朝阳 under both 北京 and 辽宁, 河北 as a 天津 district and as a province, and
     * 吉林 as city and province, so a name alone does not fix the pair.
     */
    public static final String[] beijingCities = {"东城", "西城", "朝阳", "丰台", "石景山", "海淀", "门头沟", "房山", "通州", "顺义", "昌平", "大兴", "怀柔", "平谷", "密云", "延庆"};
    public static final String[] tianjinCities = {"和平", "河东", "河西", "南开", "河北", "红桥", "东丽", "西青", "津南", "北辰", "武清", "宝坻", "滨海新区", "宁河", "静海", "蓟州"};
    public static final String[] shanghaiCities = {"黄浦", "徐汇", "长宁", "静安", "普陀", "虹口", "杨浦", "闵行", "宝山", "嘉定", "浦东新区", "金山", "松江", "青浦", "奉贤", "崇明"};
    public static final String[] chongqingCities = {"渝中", "大渡口", "江北", "沙坪坝", "九龙坡", "南岸", "北碚", "渝北", "巴南", "万州", "涪陵", "黔江", "长寿", "江津", "合川", "永川", "南川"};
    public static final String[] hebeiCities = {"石家庄", "唐山", "秦皇岛", "邯郸", "邢台", "保定", "张家口", "承德", "沧州", "廊坊", "衡水"};
    public static final String[] shanxiCities = {"太原", "大同", "阳泉", "长治", "晋城", "朔州", "晋中", "运城", "忻州", "临汾", "吕梁"};
    public static final String[] innerMongoliaCities = {"呼和浩特", "包头", "乌海", "赤峰", "通辽", "鄂尔多斯", "呼伦贝尔", "巴彦淖尔", "乌兰察布", "兴安盟", "锡林郭勒盟", "阿拉善盟"};
    public static final String[] liaoningCities = {"沈阳", "大连", "鞍山", "抚顺", "本溪", "丹东", "锦州", "营口", "阜新", "辽阳", "盘锦", "铁岭", "朝阳", "葫芦岛"};
    public static final String[] jilinCities = {"长春", "吉林", "四平", "辽源", "通化", "白山", "松原", "白城", "延边"};
    public static final String[] heilongjiangCities = {"哈尔滨", "齐齐哈尔", "鸡西", "鹤岗", "双鸭山", "大庆", "伊春", "佳木斯", "七台河", "牡丹江", "黑河", "绥化", "大兴安岭"};
    public static final String[] jiangsuCities = {"南京", "无锡", "徐州", "常州", "苏州", "南通", "连云港", "淮安", "盐城", "扬州", "镇江", "泰州", "宿迁"};
    public static final String[] zhejiangCities = {"杭州", "宁波", "温州", "嘉兴", "湖州", "绍兴", "金华", "衢州", "舟山", "台州", "丽水"};
    public static final String[] anhuiCities = {"合肥", "芜湖", "蚌埠", "淮南", "马鞍山", "淮北", "铜陵", "安庆", "黄山", "滁州", "阜阳", "宿州", "六安", "亳州", "池州", "宣城"};
    public static final String[] fujianCities = {"福州", "厦门", "莆田", "三明", "泉州", "漳州", "南平", "龙岩", "宁德"};
    public static final String[] jiangxiCities = {"南昌", "景德镇", "萍乡", "九江", "新余", "鹰潭", "赣州", "吉安", "宜春", "抚州", "上饶"};
    public static final String[] shandongCities = {"济南", "青岛", "淄博", "枣庄", "东营", "烟台", "潍坊", "济宁", "泰安", "威海", "日照", "临沂", "德州", "聊城", "滨州", "菏泽"};
    public static final String[] henanCities = {"郑州", "开封", "洛阳", "平顶山", "安阳", "鹤壁", "新乡", "焦作", "濮阳", "许昌", "漯河", "三门峡", "南阳", "商丘", "信阳", "周口", "驻马店", "济源"};
    public static final String[] hubeiCities = {"武汉", "黄石", "十堰", "宜昌", "襄阳", "鄂州", "荆门", "孝感", "荆州", "黄冈", "咸宁", "随州", "恩施", "仙桃", "潜江", "天门", "神农架"};
    public static final String[] hunanCities = {"长沙", "株洲", "湘潭", "衡阳", "邵阳", "岳阳", "常德", "张家界", "益阳", "郴州", "永州", "怀化", "娄底", "湘西"};
    public static final String[] guangdongCities = {"广州", "韶关", "深圳", "珠海", "汕头", "佛山", "江门", "湛江", "茂名", "肇庆", "惠州", "梅州", "汕尾", "河源", "阳江", "清远", "东莞", "中山", "潮州", "揭阳", "云浮"};
    public static final String[] guangxiCities = {"南宁", "柳州", "桂林", "梧州", "北海", "防城港", "钦州", "贵港", "玉林", "百色", "贺州", "河池", "来宾", "崇左"};
    public static final String[] hainanCities = {"海口", "三亚", "三沙", "儋州", "琼海", "文昌", "万宁", "五指山"};
    public static final String[] sichuanCities = {"成都", "自贡", "攀枝花", "泸州", "德阳", "绵阳", "广元", "遂宁", "内江", "乐山", "南充", "眉山", "宜宾", "广安", "达州", "雅安", "巴中", "资阳", "阿坝", "甘孜", "凉山"};
    public static final String[] guizhouCities = {"贵阳", "六盘水", "遵义", "安顺", "毕节", "铜仁", "黔西南", "黔东南", "黔南"};
    public static final String[] yunnanCities = {"昆明", "曲靖", "玉溪", "保山", "昭通", "丽江", "普洱", "临沧", "楚雄", "红河", "文山", "西双版纳", "大理", "德宏", "怒江", "迪庆"};
    public static final String[] xizangCities = {"拉萨", "日喀则", "昌都", "林芝", "山南", "那曲", "阿里"};
    public static final String[] shaanxiCities = {"西安", "铜川", "宝鸡", "咸阳", "渭南", "延安", "汉中", "榆林", "安康", "商洛"};
    public static final String[] gansuCities = {"兰州", "嘉峪关", "金昌", "白银", "天水", "武威", "张掖", "平凉", "酒泉", "庆阳", "定西", "陇南", "临夏", "甘南"};
    /**
     * 海南州 is a different string from the province 海南, so an exact-text lookup keeps them apart.
     */
    public static final String[] qinghaiCities = {"西宁", "海东", "海北", "黄南", "海南州", "果洛", "玉树", "海西"};
    public static final String[] ningxiaCities = {"银川", "石嘴山", "吴忠", "固原", "中卫"};
    public static final String[] xinjiangCities = {"乌鲁木齐", "克拉玛依", "吐鲁番", "哈密", "昌吉", "博尔塔拉", "巴音郭楞", "阿克苏", "克孜勒苏", "喀什", "和田", "伊犁", "塔城", "阿勒泰", "石河子"};
    public static final String[] hongKongMacaoTaiwanCities = {"香港", "澳门", "台北", "新北", "桃园", "台中", "台南", "高雄", "基隆", "新竹", "嘉义"};

    /**
     * Decimal strings from 'from' to 'to', both included, without zero padding; numbers(1, 12)
     * gives "1" to "12" in 12 slots. A 'from' equal to to + 1 gives an empty array, and a larger
     * gap makes the array size negative and throws.
     */
    static String[] numbers(int from, int to) {
        String[] items = new String[to - from + 1];
        for (int i = from; i <= to; i++) items[i - from] = String.valueOf(i);
        return items;
    }
}
