package com.meldetra.baziysh.text;

/**
 * 按喜用五行生成后天补救建议（HTML 文本）
 */
public class BaziScorer {
    public static int activeSlot;
    public static boolean favoredMetal;
    public static boolean favoredWood;
    public static boolean favoredWater;
    public static boolean favoredFire;
    public static boolean earthFavored;
    public static String advice;
    public static int pillarIndex;
    public static boolean[] blockedFlags;

    /**
     * 根据喜用五行、性别与日干拼出补救建议，结果写入 advice
     */
    public static void buildAdvice() {
        advice = "";
        advice = new StringBuilder(String.valueOf(advice)).append("<font color='red'>").append("\u540e\u5929\u8865\u6551\uff1a")
                .append("</font>").append("<br>").toString();
        if (favoredMetal) {
            advice = new StringBuilder(String.valueOf(advice)).append("<font color='blue'>")
                    .append("\u8865\u91d1\u7684\u98df\u54c1\uff1a").append("</font>").append("<br>")
                    .append("\u3000\u3000\u4e00\u5207\u51b7\u51bb\u7684\u4e1c\u897f\uff0c\u5982\u51bb\u8089\u3001\u96ea\u7cd5\u3001\u679c\u51bb\u3001\u51b0\u5757\u3001\u732a\u80ba\u3001\u732a\u80a0\u3001\u9e21\u80a0\u3001\u9e21\u8089\u3001\u9e21\u7cbe\u3001\u725b\u5976\u3001\u96ea\u68a8\u3001\u9e21\u86cb\u3001\u832d\u767d\u3002")
                    .append("<br>").append("<font color='blue'>")
                    .append("\u9009\u65c5\u6e38\u5730\u6216\u5c45\u4f4f\u5730\uff1a").append("</font>").append("<br>")
                    .append("\u3000\u3000\u53ef\u53bb\u897f\u6b27\u65c5\u6e38\uff0c\u52a0\u62ff\u5927\uff0c\u56fd\u5185\u5219\u53bb\u5927\u897f\u5317\u3002")
                    .append("<br>").append("<font color='blue'>")
                    .append("\u8865\u91d1\u7684\u826f\u597d\u4e60\u60ef\uff1a").append("</font>").append("<br>")
                    .append("\u3000\u3000\u7a7f\u8863\u8981\u767d\u8272\u94f6\u7070\u8272\uff0c\u5982\u679c\u6709\u94c1\u6263\u6216\u94dc\u6263\u5b50\u66f4\u597d\uff0c\u5e8a\u5355\u7528\u767d\u8272\u7684\uff0c\u6234\u6212\u6307\u3001\u91d1\u624b\u94fe\u3001\u8033\u73af\u7b49\u9970\u7269\u3002\u5bb6\u91cc\u591a\u4f7f\u7528\u91d1\u94f6\u5668\u5177\u3001\u5668\u76bf\u3002")
                    .append("\u6536\u85cf\u526a\u5200\u3001\u5200\u5251\uff0c\u968f\u8eab\u5e26\u6307\u7532\u526a\u3002\u5bb6\u91cc\u6216\u516c\u53f8\u4f9b\u5949\u767d\u8272\u89c2\u97f3\u50cf\uff0c\u5e76\u4e14\u5e38\u62dc\u89c2\u97f3\u3002")
                    .toString();
            if (BaziChart.gender.equals("\u7537")) {
                advice = new StringBuilder(String.valueOf(advice))
                        .append("\u7537\u58eb\u522e\u80e1\u5b50\u8981\u7528\u5243\u5200\uff0c\u4e0d\u8981\u7528\u7535\u52a8\u7684\u3002")
                        .append("<br>").toString();
            }
            if (BaziChart.gender.equals("\u5973")) {
                advice = new StringBuilder(String.valueOf(advice))
                        .append("\u505a\u7f8e\u767d\u9762\u819c\uff0c\u5973\u6027\u6234\u91d1\u53d1\u5361\u3002\u6234\u773c\u955c\u5982\u679c\u628a\u773c\u955c\u538b\u7684\u5f88\u4f4e\uff0c\u538b\u5230\u9f3b\u6881\u4e0a\uff0c\u4e0d\u5229\u4e08\u592b\uff0c\u56e0\u6b64\u8981\u628a\u773c\u955c\u62ac\u9ad8\u4e00\u4e9b\u3002")
                        .append("<br>").toString();
            }
            advice = new StringBuilder(String.valueOf(advice)).append("<font color='blue'>")
                    .append("\u5c5e\u91d1\u7684\u989c\u8272\u6709\uff1a").append("</font>").append("<br>")
                    .append("\u3000\u3000\u767d\u8272\u3001\u91d1\u8272\u3001\u94f6\u7070\u8272\u3002").append("<br>")
                    .append("<font color='blue'>").append("\u5c5e\u91d1\u7684\u5409\u7965\u7269\u6709\uff1a")
                    .append("</font>").append("<br>")
                    .append("\u3000\u3000\u94dc\u9e21\uff0c\u9e21\u7684\u7ed8\u753b\u3001\u7334\u516c\u4ed4\u3001\u955c\u5b50\u3001\u91d1\u5c5e\u9910\u5177\u3001\u91d1\u4e1d\u773c\u955c\u3001\u91d1\u5c5e\u4e50\u5668\u3001\u5929\u9e45\u3001\u72ee\u5b50\u3001\u5927\u8c61\u3002")
                    .append("<br>").append("<font color='blue'>").append("\u5c5e\u91d1\u7684\u884c\u4e1a\u6709\uff1a")
                    .append("</font>").append("<br>")
                    .append("\u3000\u3000\u4e94\u91d1\u884c\u4e1a\u3001\u91d1\u94f6\u9996\u9970\u3001\u94dc\u5668\u3001\u94dd\u5408\u91d1\u7a97\u3001\u773c\u775b\u3001\u955c\u5b50\u3001\u897f\u9910\u5385\u3001\u7ecf\u7eaa\u4eba\u3001\u552e\u8d27\u5458\u3001\u4e1a\u52a1\u5458\u3001\u6559\u5e08\u3001\u5200\u5251\u5546\u5e97\u3001\u533b\u751f\u3001")
                    .append("\u53d1\u578b\u5e08\u3001\u575a\u786c\u4e8b\u4e1a\u3001\u6cd5\u5b98\u3001\u6267\u6cd5\u4eba\u5458\u3002")
                    .append("<br>").append("<font color='blue'>").append("\u6709\u4e09\u4e2a\u91d1\u5366\uff1a")
                    .append("</font>").append("<br>")
                    .append("\u3000\u3000\u5730\u5929\u6cf0\u3001\u5730\u6cfd\u4e34\u3001\u96f7\u5929\u5927\u58ee\uff0c\u53ef\u5c06\u8fd9\u4e9b\u5366\u968f\u8eab\u643a\u5e26\u6216\u6302\u4e8e\u529e\u516c\u5ba4\u6216\u5927\u5385\u3002")
                    .append("<br>").toString();
            advice = new StringBuilder(String.valueOf(advice)).append("<font color='blue'>")
                    .append("\u5c5e\u91d1\u7684\u516d\u4eb2\uff1a").append("</font>").append("<br>")
                    .append("\u3000\u3000").toString();
            if (BaziChart.chartData[5].equals("\u7532") || BaziChart.chartData[5].equals("\u4e59")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u5b50\u5973\u3001\u4f84\u5b50\u3001\u4f84\u5973\u3002").append("<br>").toString();
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u4e08\u592b\u3001\u60c5\u4eba\u3001\u4e08\u592b\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u524d\u592b\u3001\u59d0\u592b\u3001\u59b9\u592b\u3001\u5927\u4f2f\u3001\u5c0f\u53d4\u3001\u59d1\u5976\u3001\u59d1\u4ed4\u3002")
                            .append("<br>").toString();
                }
            }
            if (BaziChart.chartData[5].equals("\u4e19") || BaziChart.chartData[5].equals("\u4e01")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u59bb\u5b50\u3001\u59bb\u5b50\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u7236\u4eb2\u3001\u7236\u4eb2\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u5ac2\u5b50\u3001\u5f1f\u5ab3\u3001\u5976\u5976\u3001\u5e72\u5ac2\u3002")
                            .append("<br>").toString();
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u7236\u4eb2\u3001\u7236\u4eb2\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u59e8\u5976\u3002")
                            .append("<br>").toString();
                }
            }
            if (BaziChart.chartData[5].equals("\u620a") || BaziChart.chartData[5].equals("\u5df1")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u5cb3\u6bcd\u3001\u5cb3\u6bcd\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u7956\u6bcd\u3001\u7956\u6bcd\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u7956\u7236\u7684\u60c5\u4eba\u3001\u5f92\u5f1f\u3002")
                            .append("<br>").toString();
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u5b50\u5973\u3001\u5e72\u513f\u5b50\u3001\u5e72\u5973\u513f\u3001\u7956\u6bcd\u3001\u7956\u6bcd\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u7956\u7236\u7684\u60c5\u4eba\u3001\u5f92\u5f1f\u3002")
                            .append("<br>").toString();
                }
            }
            if (BaziChart.chartData[5].equals("\u5e9a") || BaziChart.chartData[5].equals("\u8f9b")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u5144\u5f1f\u59d0\u59b9\u3001\u5802\u5144\u5f1f\u3001\u8868\u5144\u5f1f\u3001\u5e72\u5144\u5f1f\u3002")
                            .append("<br>").toString();
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u5144\u5f1f\u59d0\u59b9\u3001\u5802\u5144\u5f1f\u3001\u8868\u5144\u5f1f\u3001\u5e72\u5144\u5f1f\u3001\u516c\u516c\u3001\u516c\u516c\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u524d\u592b\u7684\u60c5\u4eba\u6216\u59bb\u5b50\u3002")
                            .append("<br>").toString();
                }
            }
            if (BaziChart.chartData[5].equals("\u58ec") || BaziChart.chartData[5].equals("\u7678")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u6bcd\u4eb2\u3001\u5976\u5988\u3001\u59e8\u5988\u3001\u8205\u7236\u3001\u5e72\u5988\u3001\u7956\u7236\u3001\u8205\u7236\u3001\u53d4\u4f2f\u7956\u7236\u3001\u7956\u7236\u7684\u60c5\u4eba\u3002")
                            .append("<br>").toString();
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u6bcd\u4eb2\u3001\u5976\u5988\u3001\u59e8\u5988\u3001\u8205\u7236\u3001\u5e72\u5988\u3001\u7956\u7236\u3001\u8205\u7236\u3001\u7956\u6bcd\u7684\u60c5\u4eba\u3002")
                            .append("<br>").toString();
                }
            }
            String current = advice;
            advice = new StringBuilder(String.valueOf(current)).append("<br>").toString();
        }
        if (favoredWater) {
            advice = new StringBuilder(String.valueOf(advice)).append("<font color='blue'>")
                    .append("\u8865\u6c34\u7684\u98df\u54c1\uff1a").append("</font>").append("<br>")
                    .append("\u3000\u3000\u9c7c\u3001\u751f\u9c7c\u7247\u3001\u725b\u5976\u3001\u8c46\u8150\u3001\u8c46\u6d46\u3001\u679c\u6c41\u3001\u6d77\u9c9c\u3001\u71d5\u7a9d\u3001\u4e91\u8033\u3001\u5564\u9152\u3001\u51b0\u51bb\u996e\u6599\u3001\u897f\u74dc\u3001\u9752\u74dc\u3001\u51ac\u74dc\u3001")
                    .append("\u96ea\u83b2\u3001\u73cd\u73e0\u7c89\u3001\u9ed1\u8c46\u3002").append("<br>")
                    .append("<font color='blue'>").append("\u9009\u65c5\u6e38\u5730\u6216\u5c45\u4f4f\u5730\uff1a")
                    .append("</font>").append("<br>")
                    .append("\u3000\u3000\u65c5\u6e38\u4ee5\u5411\u5317\u65b9\u53bb\u4e3a\u597d\uff0c\u52a0\u62ff\u5927\u3001\u4fc4\u7f57\u65af\uff0c\u56fd\u5185\u5982\u6cb3\u5317\u3001\u4e1c\u5317\u3001\u5185\u8499\u53e4\u7b49\u3002\u73a9\u6f5c\u6c34\u3001\u6c34\u4e0a\u4e50\u56ed\uff0c\u6c34\u65cf\u9986\u3002")
                    .append("\u4f4f\u5b85\u7684\u897f\u5357\u8fb9\u6700\u597d\u6709\u6c34\uff0c\u5982\u7011\u5e03\u3001\u6cf3\u6c60\u3001\u6cb3\u6d41\u3001\u6e56\u6cca\u3001\u6c60\u5858\u3001\u6c34\u5e93\u3001\u5927\u6d77\u7b49\u3002")
                    .append("<br>").append("<font color='blue'>")
                    .append("\u8865\u6c34\u7684\u826f\u597d\u4e60\u60ef\uff1a").append("</font>").append("<br>")
                    .append("\u3000\u3000\u5728\u5bb6\u4e2d\u5317\u65b9\u653e\u9c7c\u7f38\uff0c\u9ed1\u8272\u9c7c\u4e3a\u597d\uff0c\u6570\u91cf\u4ee5\u516d\u3001\u4e03\u3001\u5341\u4e3a\u597d\uff0c\u5e38\u53bb\u6e38\u6cf3\uff0c\u6216\u73a9\u6f5c\u6c34\uff0c\u7ecf\u5e38\u7528\u6d74\u7f38\u6d17\u6fa1\uff0c\u4e0d\u6d17\u6fa1\u65f6\u53ef\u5728\u6d74\u7f38\u91cc\u50a8\u6c34\u3002")
                    .append("\u5bb6\u91cc\u53ef\u62dc\u6c34\u6708\u89c2\u97f3\uff0c\u4e0d\u8981\u7ecf\u5e38\u70e7\u9999\uff0c\u665a\u4e0a\u6700\u597d\u5c06\u662f\u5185\u6240\u6709\u706f\u5173\u95ed\u3002\u8981\u7ecf\u5e38\u6e05\u7406\u5bb6\u4e2d\u6742\u7269\u53ca\u5783\u573e\u3002")
                    .append("\u5bb6\u91cc\u6216\u529e\u516c\u5ba4\u6302\u6709\u6c34\u7684\u753b\uff0c\u5982\u6c5f\u6cb3\u6e56\u6d77\u3001\u7011\u5e03\u3001\u6d77\u6d0b\u751f\u7269\u7b49\u3002")
                    .append("<br>").toString();
            if (BaziChart.gender.equals("\u5973")) {
                advice = new StringBuilder(String.valueOf(advice))
                        .append("\u3000\u3000\u6234\u73cd\u73e0\u8033\u73af\u6216\u73cd\u73e0\u9879\u94fe\u597d\u3002")
                        .append("<br>").toString();
            }
            advice = new StringBuilder(String.valueOf(advice)).append("<font color='blue'>")
                    .append("\u5c5e\u6c34\u7684\u989c\u8272\u6709\uff1a").append("</font>").append("<br>")
                    .append("\u3000\u3000\u84dd\u8272\u3001\u9ed1\u8272\u3001\u7070\u8272\u3002").append("<br>")
                    .append("<font color='blue'>").append("\u5c5e\u6c34\u7684\u884c\u4e1a\u6709\uff1a")
                    .append("</font>").append("<br>")
                    .append("\u3000\u3000\u822a\u6d77\u3001\u9152\u5427\u3001\u897f\u9910\u5385\u3001\u7ecf\u8425\u8c46\u8150\u3001\u8c46\u6d46\u3001\u5316\u88c5\u54c1\u3001\u4fa6\u63a2\u3001\u8bb0\u8005\u3001\u80a1\u7968\u3001\u5e7f\u544a\u3001\u8d38\u6613\u3001\u51fa\u53e3\u3001\u6d88\u9632\u5458\u3001\u517b\u9c7c\u3001\u6355\u9c7c\u3001\u5954\u6ce2\u6027\u8d28\u3001")
                    .append("\u6d41\u52a8\u6027\u8d28\u3001\u6c34\u5c5e\u6027\u8d28\u3002").append("<br>")
                    .append("<font color='blue'>").append("\u5c5e\u6c34\u7684\u5409\u7965\u7269\u6709\uff1a")
                    .append("</font>").append("<br>")
                    .append("\u3000\u3000\u9f20\u3001\u888b\u9f20\u3001\u7334\u3001\u9f99\u7684\u516c\u4ed4\u6216\u9970\u7269\uff0c\u7687\u51a0\u724c\u4e1c\u897f\u3001\u767e\u798f\u56fe\u3002")
                    .append("<br>").append("<font color='blue'>").append("\u6709\u4e24\u4e2a\u6c34\u5366\uff1a")
                    .append("</font>").append("<br>")
                    .append("\u3000\u3000\u6c34\u98ce\u4e95\u3001\u6c34\u6cfd\u8282\uff0c\u53ef\u5c06\u8fd9\u4e9b\u5366\u968f\u8eab\u643a\u5e26\u6216\u6302\u4e8e\u529e\u516c\u5ba4\u6216\u5927\u5385\u3002")
                    .append("<br>").toString();
            advice = new StringBuilder(String.valueOf(advice)).append("<font color='blue'>")
                    .append("\u5c5e\u6c34\u7684\u516d\u4eb2\uff1a").append("</font>").append("<br>")
                    .append("\u3000\u3000").toString();
            if (BaziChart.chartData[5].equals("\u7532") || BaziChart.chartData[5].equals("\u4e59")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u6bcd\u4eb2\u3001\u59e8\u5988\u3001\u5976\u5988\u3001\u5e72\u5988\u3001\u7956\u7236\u3001\u8205\u7236\u3001\u53d4\u4f2f\u7956\u7236\u3001\u7956\u6bcd\u7684\u60c5\u4eba\u3002")
                            .append("<br>").toString();
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u6bcd\u4eb2\u3001\u59e8\u5988\u3001\u5976\u5988\u3001\u5e72\u5988\u3001\u7956\u7236\u3001\u8205\u7236\u3001\u53d4\u4f2f\u7956\u7236\u3001\u7956\u6bcd\u7684\u60c5\u4eba\u3002")
                            .append("<br>").toString();
                }
            }
            if (BaziChart.chartData[5].equals("\u4e19") || BaziChart.chartData[5].equals("\u4e01")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u5b50\u5973\u3001\u4f84\u5b50\u3001\u4f84\u5973\u3002").append("<br>").toString();
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u4e08\u592b\u3001\u60c5\u4eba\u3001\u5927\u4f2f\u3001\u5c0f\u53d4\u3001\u59d1\u5988\u3001\u59d1\u59d1\u3001\u524d\u592b\u3001\u59d0\u592b\u3001\u59b9\u592b\u3002")
                            .append("<br>").toString();
                }
            }
            if (BaziChart.chartData[5].equals("\u620a") || BaziChart.chartData[5].equals("\u5df1")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u59bb\u5b50\u3001\u5c0f\u59e8\u5b50\u3001\u7236\u4eb2\u3001\u53d4\u53d4\u3001\u4f2f\u4f2f\u3001\u5144\u5ac2\u3001\u5f1f\u5ab3\u3001\u5e72\u5ac2\u3002")
                            .append("<br>").toString();
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u7236\u4eb2\u3001\u53d4\u53d4\u3001\u4f2f\u4f2f\u3002").append("<br>").toString();
                }
            }
            if (BaziChart.chartData[5].equals("\u5e9a") || BaziChart.chartData[5].equals("\u8f9b")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u5cb3\u6bcd\u3001\u5cb3\u6bcd\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u7956\u6bcd\u3001\u7956\u6bcd\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u7956\u7236\u7684\u60c5\u4eba\u3002")
                            .append("<br>").toString();
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u7956\u6bcd\u3001\u7956\u6bcd\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u5b50\u5973\u3001\u5f92\u5f1f\u3001\u7956\u7236\u7684\u60c5\u4eba\u3002")
                            .append("<br>").toString();
                }
            }
            if (BaziChart.chartData[5].equals("\u58ec") || BaziChart.chartData[5].equals("\u7678")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u5144\u5f1f\u59d0\u59b9\u3001\u5802\u5144\u5f1f\u3001\u8868\u5144\u5f1f\u3001\u5e72\u5144\u5f1f\u3001\u8868\u59d0\u59b9\u3002")
                            .append("<br>").toString();
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u5144\u5f1f\u59d0\u59b9\u3001\u5802\u5144\u5f1f\u3001\u8868\u5144\u5f1f\u3001\u516c\u516c\u3001\u516c\u516c\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u524d\u592b\u7684\u60c5\u4eba\u6216\u59bb\u5b50\u3002")
                            .append("<br>").toString();
                }
            }
            String current = advice;
            advice = new StringBuilder(String.valueOf(current)).append("<br>").toString();
        }
        if (favoredWood) {
            advice = new StringBuilder(String.valueOf(advice)).append("<font color='blue'>")
                    .append("\u4f4f\u5b85\u98ce\u6c34\u8865\u6728\uff1a").append("</font>").append("<br>")
                    .append("\u3000\u3000\u4f4f\u623f\u5468\u56f4\u6709\u5f88\u591a\u7eff\u8272\u690d\u7269\u4e3a\u597d\uff0c\u5730\u677f\u7528\u6728\u5730\u677f\u3001\u6728\u5bb6\u5177\uff0c\u5bb6\u91cc\u591a\u6446\u653e\u82b1\u8349\u6811\u6728\uff0c\u8ba9\u81ea\u5df1\u6d3b\u5728\u68ee\u6797\u91cc\u3002\u4e0d\u8981\u7761\u94dc\u5e8a\uff0c\u800c\u7761\u6728\u5e8a\uff0c")
                    .append("\u5e8a\u5355\u88ab\u5b50\u7eff\u8272\u597d\uff0c\u7528\u7eff\u8272\u6795\u5934\uff08\u5957)\u3002\u5982\u679c\u6b64\u65b9\u6709\u7a97\u6237\uff0c\u5219\u6253\u5f00\u7a97\u5b50\uff0c\u6216\u4ee5\u6c34\u517b\u56db\u679d\u6587\u660c\u7af9\u3002")
                    .append("<br>")
                    .append("\u3000\u3000\u5bb6\u4e2d\u589e\u52a0\u6728\u8fd0\u5f53\u4ee4\u7269\uff1a\u5e8a\u5934\u6216\u4e66\u684c\u6302\u4e00\u652f\u7bab\uff0c\u6216\u5899\u4e0a\u6302\u90d1\u677f\u6865\u7684[\u7af9\u62a5\u5e73\u5b89]\u56fe\u3002")
                    .append("<br>")
                    .append("\u3000\u3000\u5c45\u4f4f\u5c0f\u533a\u540d\u5b57\u5e26[\u82d1]\u3001[\u82b1\u56ed]\u3001[\u6751]\u7b49\u3002\u5bb6\u91cc\u6446\u653e\u864e\u3001\u5154\u3001\u732b\u516c\u4ed4\u6216\u517b\u5154\u3001\u732b\u5ba0\u7269\u3002")
                    .append("<br>").append("<font color='blue'>").append("\u8865\u6728\u7684\u98df\u54c1\uff1a")
                    .append("</font>").append("<br>")
                    .append("\u3000\u3000\u732a\u809d\u3001\u7eff\u8c46\u6c99\u3001\u4eba\u53c2\u3001\u8c46\u8150\u3001\u9999\u8549\u3001\u83b2\u85d5\u3001\u5154\u8089\u3001\u7518\u8517\u3001\u6728\u74dc\u3001\u9ea6\u7247\u3001\u83cc\u7c7b\u3001\u7075\u829d\u3001\u7eff\u8336\u3001\u82f9\u679c\u3001\u6a59\u3001")
                    .append("\u767d\u679c\u3001\u6984\u3001\u6cb9\u9ea6\u83dc\u3001\u82cb\u83dc\u3001\u8579\u83dc\u3001\u897f\u6d0b\u83dc\u3001\u833c\u84bf\u83dc\u3001\u67b8\u675e\u3002")
                    .append("<br>").append("<font color='blue'>")
                    .append("\u9009\u65c5\u6e38\u5730\u6216\u5c45\u4f4f\u5730\uff1a").append("</font>").append("<br>")
                    .append("\u3000\u3000\u53bb\u4e1c\u65b9\u5982\u4e0a\u6d77\u3001\u82cf\u676d\u6216\u65e5\u672c\u3001\u7f8e\u56fd\u3001\u53f0\u6e7e\u3002\u6216\u5730\u540d\u6709\u6728\u5b57\u7684\u5730\u65b9\uff0c\u5982\u4e1c\u839e\u3001\u864e\u95e8\u3001\u6a1f\u6728\u5934\u7b49\u3002")
                    .append("<br>").append("<font color='blue'>").append("\u5c5e\u6728\u7684\u989c\u8272\u6709\uff1a")
                    .append("</font>").append("<br>").append("\u7eff\u8272").append("<br>")
                    .append("<font color='blue'>").append("\u5c5e\u6728\u7684\u5409\u7965\u7269\u6709\uff1a")
                    .append("</font>").append("<br>")
                    .append("\u3000\u3000\u6885\u5170\u7af9\u83ca\u753b\u3001\u8427\u3001\u7af9\u7b1b\u3001\u5154\u516c\u4ed4\u3001\u732b\u516c\u4ed4\u3002")
                    .append("<br>").append("<font color='blue'>")
                    .append("\u8865\u6728\u7684\u826f\u597d\u4e60\u60ef\uff1a").append("</font>").append("<br>")
                    .append("\u3000\u3000\u65e9\u4e0a5-7\u70b9\u8d77\u5e8a\uff0c\u53bb\u6237\u5916\u591a\u6811\u6728\u7684\u5730\u65b9\u8fd0\u52a8\u3002\u6625\u5929\u8981\u52a0\u500d\u52aa\u529b\u5de5\u4f5c\uff0c\u4e0d\u8981\u653e\u5047\u3002")
                    .append("<br>")
                    .append("\u3000\u3000\u559c\u6728\u4eba\u9002\u5b9c\u7559\u957f\u53d1\u3001\u957f\u7532\u3001\u80e1\u987b\u7b49\uff0c\u8981\u4fee\u6574\u597d\u7259\u9f7f\uff0c\u4e0d\u8981\u8131\u4f53\u6bdb\u3002")
                    .append("<br>")
                    .append("\u3000\u3000\u5e38\u7a7f\u7eff\u8272\u8863\u670d\u3001\u889c\u5b50\u3001\u5e3d\u5b50\u7b49\u3002\u5982\u679c\u6234\u773c\u955c\uff0c\u5219\u6234\u65b9\u5f62\u773c\u955c\uff0c\u4e14\u4e0d\u8981\u91d1\u5c5e\u67b6\u3002")
                    .append("<br>").toString();
            advice = new StringBuilder(String.valueOf(advice)).append("<font color='blue'>")
                    .append("\u5c5e\u6728\u7684\u884c\u4e1a\u6709\uff1a").append("</font>").append("<br>")
                    .append("\u3000\u3000\u6728\u6750\u3001\u56ed\u6797\u3001\u82b1\u5e97\u3001\u6728\u96d5\u3001\u6728\u5236\u54c1\u3001\u5e03\u54c1\u3001\u7eb8\u5f20\u3001\u56fe\u4e66\u3001\u6742\u5fd7\u3001\u5316\u5986\u54c1\u3001\u51fa\u7248\u4e1a\u3001\u9999\u70db\u3001\u8863\u7eb8\u7b49\u5b97\u6559\u7528\u54c1\u3001\u79d8\u4e66\u3001")
                    .append("\u987e\u95ee\u516c\u53f8\u3001\u5b97\u6559\u884c\u4e1a\u3001\u8001\u5e08\u3001\u516c\u52a1\u5458\u3001\u653f\u6cbb\u5bb6\u3001\u6587\u5b66\u3001\u6587\u827a\u3001\u6587\u5177\u5e97\u3002")
                    .append("<br>").append("<font color='blue'>").append("\u7231\u597d\u8865\u6728\uff1a")
                    .append("</font>").append("<br>")
                    .append("\u3000\u3000\u4e66\u6cd5\u3001\u7ed8\u753b\uff0c\u5c24\u5176\u753b\u6885\u5170\u7af9\u83ca\uff0c\u5439\u8427\u3001\u5439\u7b1b\u3002")
                    .append("<br>").append("<font color='blue'>").append("\u6709\u4e09\u4e2a\u6728\u5366\uff1a")
                    .append("</font>").append("<br>")
                    .append("\u3000\u3000\u96f7\u98ce\u6052\u3001\u5dfd\u3001\u98ce\u96f7\u76ca\uff0c\u53ef\u5c06\u8fd9\u4e9b\u5366\u968f\u8eab\u643a\u5e26\u6216\u6302\u4e8e\u529e\u516c\u5ba4\u6216\u5927\u5385\u3002")
                    .append("<br>").toString();
            advice = new StringBuilder(String.valueOf(advice)).append("<font color='blue'>")
                    .append("\u5c5e\u6728\u7684\u516d\u4eb2\uff1a").append("</font>").append("<br>")
                    .append("\u3000\u3000").toString();
            if (BaziChart.chartData[5].equals("\u7532") || BaziChart.chartData[5].equals("\u4e59")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u5144\u5f1f\u59d0\u59b9\u3001\u5802\u5144\u5f1f\u3001\u5e72\u5144\u5f1f\u3001\u8868\u59d0\u59b9\u3002")
                            .append("<br>").toString();
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u5144\u5f1f\u59d0\u59b9\u3001\u5802\u5144\u5f1f\u3001\u5e72\u5144\u5f1f\u3001\u516c\u516c\u3001\u516c\u516c\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u524d\u592b\u7684\u8001\u5a46\u6216\u60c5\u4eba\u3001\u4e08\u592b\u7684\u524d\u59bb\u6216\u60c5\u4eba\u3002")
                            .append("<br>").toString();
                }
            }
            if (BaziChart.chartData[5].equals("\u4e19") || BaziChart.chartData[5].equals("\u4e01")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u6bcd\u4eb2\u3001\u59e8\u5988\u3001\u5976\u5988\u3001\u5e72\u5988\u3001\u7956\u7236\u3001\u8205\u7236\u3001\u53d4\u516c\u3001\u4f2f\u516c\u3002")
                            .append("<br>").toString();
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u6bcd\u4eb2\u3001\u59e8\u5988\u3001\u5976\u5988\u3001\u5e72\u5988\u3001\u7956\u7236\u3001\u8205\u7236\u3001\u53d4\u516c\u3001\u4f2f\u516c\u3002")
                            .append("<br>").toString();
                }
            }
            if (BaziChart.chartData[5].equals("\u620a") || BaziChart.chartData[5].equals("\u5df1")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u5b50\u5973\u3001\u4f84\u5b50\u3001\u4f84\u5973\u3002").append("<br>").toString();
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u4e08\u592b\u3001\u60c5\u4eba\u3001\u5927\u4f2f\u3001\u5c0f\u53d4\u3001\u59d1\u5988\u3001\u5c0f\u59d1\u3001\u524d\u592b\u3001\u59d0\u592b\u3001\u59b9\u592b\u3002")
                            .append("<br>").toString();
                }
            }
            if (BaziChart.chartData[5].equals("\u5e9a") || BaziChart.chartData[5].equals("\u8f9b")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u59bb\u5b50\u3001\u59bb\u59b9\u3001\u7236\u4eb2\u3001\u53d4\u4f2f\u5144\u5f1f\u3001\u5144\u5ac2\u3001\u5f1f\u5ab3\u3001\u5e72\u5ac2\u3002")
                            .append("<br>").toString();
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u7236\u4eb2\u3001\u53d4\u3001\u4f2f\u3001\u59e8\u5976\u3002").append("<br>")
                            .toString();
                }
            }
            if (BaziChart.chartData[5].equals("\u58ec") || BaziChart.chartData[5].equals("\u7678")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u4e08\u6bcd\u5a18\u3001\u4e08\u6bcd\u5a18\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u7956\u6bcd\u3001\u7956\u6bcd\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u5f92\u5f1f\u3002")
                            .append("<br>").toString();
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u5b50\u5973\u3001\u7956\u6bcd\u3001\u7956\u6bcd\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u5f92\u5f1f\u3002")
                            .append("<br>").toString();
                }
            }
            String current = advice;
            advice = new StringBuilder(String.valueOf(current)).append("<br>").toString();
        }
        if (favoredFire) {
            advice = new StringBuilder(String.valueOf(advice)).append("<font color='blue'>")
                    .append("\u4f4f\u5b85\u98ce\u6c34\u8865\u706b\uff1a").append("</font>").append("<br>")
                    .append("\u3000\u3000\u4f4f\u5728\u9633\u5149\u5145\u8db3\u7684\u5730\u65b9\uff0c\u65e9\u4e0a\u6253\u5f00\u7a97\u5b50\uff0c\u80fd\u8ba9\u9633\u5149\u7167\u8fd1\u6765\u3002\u5367\u5ba4\u6700\u597d\u4e0d\u8981\u548c\u6d17\u624b\u95f4\u76f8\u8fde\uff0c\u6d17\u624b\u95f4")
                    .append("\u665a\u4e0a\u6700\u597d\u5f00\u957f\u660e\u706f\u3002\u5bb6\u91cc\u70e7\u9999\u62dc\u4f5b\uff0c\u665a\u4e0a\u5728\u4f5b\u524d\u4eae\u4e00\u76cf\u957f\u660e\u706f\u3002\u94fa\u7ea2\u5730\u6bef\uff0c\u5c24\u5176\u5728\u5367\u5ba4\u6216\u4e66\u623f\u3002")
                    .append("<br>").append("<font color='blue'>").append("\u8865\u706b\u7684\u98df\u54c1\uff1a")
                    .append("</font>").append("<br>")
                    .append("\u3000\u3000\u7ea2\u9152\u3001\u8fa3\u6912\u3001\u751f\u59dc\u3001\u706b\u9505\u3001\u70e7\u70e4\u3001\u9002\u91cf\u7684\u70df\u9152\u3001\u732a\u5fc3\u3001\u732a\u7ea2\u3001\u7d2b\u83dc\u3001\u7f8a\u8089\u3001\u8fa3\u725b\u8089\u5e72\u3001\u5de7\u514b\u529b\u3001\u756a\u8304\u3001\u7ea2\u841d\u535c\u3001")
                    .append("\u5357\u74dc\u3001\u7ea2\u67a3\u3001\u8304\u5b50\u3001\u8f66\u5398\u5b50\u3001\u5c71\u6e23\u3001\u7ea2\u8c46\u3001\u8f66\u5398\u5b50\u3001\u8354\u679d\u3001\u69b4\u69e4\u3001\u59dc\u3001\u706b\u9f99\u679c\u3001\u9f99\u773c\u8089\u3002")
                    .append("<br>").append("<font color='blue'>")
                    .append("\u9009\u65c5\u6e38\u5730\u6216\u5c45\u4f4f\u5730\uff1a").append("</font>").append("<br>")
                    .append("\u3000\u3000\u6fb3\u5927\u5229\u4e9a\u3001\u65b0\u52a0\u5761\u53ca\u4e1c\u5357\u4e9a\u56fd\u5bb6\u3001\u5357\u975e\u3001\u590f\u5a01\u5937\u3001\u53f0\u6e7e\u3001\u9999\u6e2f\u3001\u6fb3\u95e8\u3001\u6df1\u5733\u3001\u73e0\u6d77\u3001\u6d77\u5357\u3001\u56db\u5927\u706b\u7089\uff1a\u6b66\u6c49\u3001\u5357\u5b81\u3001\u91cd\u5e86\u3001\u5357\u4eac\uff0c")
                    .append("\u6216\u8005\u5730\u540d\u6709\u706b\u3001\u9a6c\u3001\u9633\u7b49\u5b57\uff0c\u5982\u9a6c\u978d\u5c71\u3001\u5b89\u9633\u7b49\u3002")
                    .append("<br>").append("<font color='blue'>")
                    .append("\u8865\u706b\u7684\u826f\u597d\u4e60\u60ef\uff1a").append("</font>").append("<br>")
                    .append("\u3000\u3000\u4e0d\u8981\u5e26\u6709\u8272\u773c\u955c\u3002\u4e0d\u8981\u7092\u80a1\u7968\uff0c\u56e0\u80a1\u7968\u5c5e\u91d1\u6c34\u3002\u4e0d\u8981\u5728\u65e9\u4e0a\u6d17\u6fa1\uff0c\u66f4\u4e0d\u8981\u6ce1\u6fa1\u3002\u5934\u53d1\u5411\u540e\u68b3\uff0c\u9732\u51fa\u989d\u5934\u3002\u4e0a\u8863\u53e3\u888b\u63d2\u652f\u7ea2\u8272\u7684\u7b14\uff0c")
                    .append("\u6216\u653e\u7ea2\u8272\u624b\u5dfe\uff0c\u6216\u8005\u7528\u7ea2\u7eb8\u5305\u7740\u4e09\u4e2a\u7ea2\u8fa3\u6912\u653e\u4e8e\u53e3\u888b\u3002\u5c11\u4e58\u5750\u5730\u94c1\u3002\u5c06\u7ea2\u8863\u670d\u62ab\u5728\u6905\u80cc\u4e0a\uff0c\u811a\u4e0b\u653e\u4e00\u5757\u7ea2\u5730\u6bef\u3002")
                    .toString();
            if (BaziChart.gender.equals("\u7537")) {
                advice = new StringBuilder(String.valueOf(advice))
                        .append("\u6253\u706b\u673a\u968f\u8eab\u5e26\u3002\u7528\u7535\u52a8\u5243\u987b\u5200\uff0c\u800c\u4e0d\u8981\u7528\u522e\u5200\u3002\u9886\u5e26\u9009\u7ea2\u8272\u7684\u3002")
                        .append("<br>").toString();
            }
            if (BaziChart.gender.equals("\u5973")) {
                advice = new StringBuilder(String.valueOf(advice))
                        .append("\u5934\u53d1\u67d3\u6210\u6817\u5b50\u8272\uff0c\u6216\u4e00\u90e8\u5206\u7ea2\u8272\uff0c\u5973\u6027\u53ef\u67d3\u7ea2\u6307\u7532\u3002")
                        .append("<br>").toString();
            }
            advice = new StringBuilder(String.valueOf(advice)).append("<font color='blue'>")
                    .append("\u5c5e\u706b\u7684\u989c\u8272\u6709\uff1a").append("</font>").append("<br>")
                    .append("\u3000\u3000\u7ea2\u8272\u3001\u9ec4\u8272\u3001\u7d2b\u8272\u3001\u6696\u8272\u7cfb\u5217\u3002")
                    .append("<br>").append("<font color='blue'>").append("\u5c5e\u706b\u7684\u884c\u4e1a\u6709\uff1a")
                    .append("</font>").append("<br>")
                    .append("\u3000\u3000\u4f5b\u6559\u3001\u7535\u8111\u3001\u7535\u5668\u3001\u7535\u5f71\u3001\u5851\u80f6\u3001\u6613\u71c3\u54c1\u3001\u53a8\u5e08\u3001\u519b\u706b\u3001\u9999\u70df\u3001\u6253\u706b\u673a\u3001\u7167\u660e\u3001\u519b\u4eba\u3001\u8b66\u5bdf\u3001\u70ed\u5ea6\u6027\u8d28\u3001")
                    .append("\u706b\u7206\u6027\u8d28\u3001\u6613\u71c3\u6027\u8d28\u3001\u7167\u660e\u3001\u5149\u5b66\u3001\u9ad8\u70ed\u3001\u6613\u71c3\u70e7\u7269\u3001\u6cb9\u7c7b\u3002")
                    .append("<br>").append("<font color='blue'>")
                    .append("\u5c5e\u706b\u7684\u5409\u7965\u7269\u6709\uff1a").append("</font>").append("<br>")
                    .append("\u3000\u3000\u592a\u9633\u753b\u3001\u8354\u679d\u753b\u3001\u7261\u4e39\u753b\u3001\u9a8f\u9a6c\u56fe\u3001\u6c7d\u8f66\u3001\u6c7d\u8f66\u6a21\u578b\u3001\u6c7d\u8f66\u6d77\u62a5\u3001\u6c7d\u8f66\u6742\u5fd7\u3001POLO\u3001\u5b9d\u9a6c\u3001\u6cd5\u62c9\u5229\u54c1\u724c\u3002")
                    .append("<br>").append("<font color='blue'>").append("\u7231\u597d\u8865\u706b\uff1a")
                    .append("</font>").append("<br>")
                    .append("\u3000\u3000\u5f00\u7ea2\u8272\u6216\u7d2b\u8272\u7684\u6c7d\u8f66\u3001\u517b\u5561\u8272\u7684\u732b\u3001\u517b\u5561\u8272\u7684\u72d7\u3001\u517b\u9f9f\u3001\u6536\u85cf\u6c7d\u8f66\u73a9\u5177\u3001\u81ea\u5df1\u716e\u996d\u3002")
                    .append("<br>").append("<font color='blue'>").append("\u6709\u4e09\u4e2a\u706b\u5366\uff1a")
                    .append("</font>").append("<br>")
                    .append("\u3000\u3000\u96f7\u706b\u4e30\u3001\u706b\u5730\u664b\u3001\u79bb\u4e3a\u706b\uff0c\u53ef\u5c06\u8fd9\u4e9b\u5366\u968f\u8eab\u643a\u5e26\u6216\u6302\u4e8e\u529e\u516c\u5ba4\u6216\u5927\u5385\u3002")
                    .append("<br>").toString();
            advice = new StringBuilder(String.valueOf(advice)).append("<font color='blue'>")
                    .append("\u5c5e\u706b\u7684\u516d\u4eb2\uff1a").append("</font>").append("<br>")
                    .append("\u3000\u3000").toString();
            if (BaziChart.chartData[5].equals("\u7532") || BaziChart.chartData[5].equals("\u4e59")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u5cb3\u6bcd\u3001\u5cb3\u6bcd\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u7956\u6bcd\u3001\u7956\u6bcd\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u5f92\u5f1f\u3001\u7956\u7236\u7684\u60c5\u4eba\u3002")
                            .append("<br>").toString();
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u5b50\u5973\u3001\u5976\u5976\u3001\u5976\u5976\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u5f92\u5f1f\u3001\u7956\u7236\u7684\u60c5\u4eba\u3002")
                            .append("<br>").toString();
                }
            }
            if (BaziChart.chartData[5].equals("\u4e19") || BaziChart.chartData[5].equals("\u4e01")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u5144\u5f1f\u59d0\u59b9\u3001\u5802\u5144\u5f1f\u3001\u5e72\u5144\u5f1f\u3001\u8868\u59d0\u59b9\u3002")
                            .append("<br>").toString();
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u5144\u5f1f\u59d0\u59b9\u3001\u5802\u5144\u5f1f\u3001\u5e72\u5144\u5f1f\u3001\u516c\u516c\u3001\u516c\u516c\u7684\u5144\u5f1f\u59d0\u59b9\u3001\u524d\u592b\u7684\u8001\u5a46\u6216\u60c5\u4eba\u3002")
                            .append("<br>").toString();
                }
            }
            if (BaziChart.chartData[5].equals("\u620a") || BaziChart.chartData[5].equals("\u5df1")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u6bcd\u4eb2\u3001\u59e8\u5988\u3001\u5976\u5988\u3001\u5e72\u5988\u3001\u7956\u7236\u3001\u8205\u7236\u3001\u53d4\u4f2f\u7956\u7236\u3001\u5976\u5976\u7684\u60c5\u4eba\u3002")
                            .append("<br>").toString();
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u6bcd\u4eb2\u3001\u59e8\u5988\u3001\u5976\u5988\u3001\u5e72\u5988\u3001\u7956\u7236\u3001\u8205\u7236\u3001\u53d4\u4f2f\u7956\u7236\u3001\u5976\u5976\u7684\u60c5\u4eba\u3002")
                            .append("<br>").toString();
                }
            }
            if (BaziChart.chartData[5].equals("\u5e9a") || BaziChart.chartData[5].equals("\u8f9b")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u5b50\u5973\u3001\u4f84\u5b50\u3001\u4f84\u5973\u3002").append("<br>").toString();
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u4e08\u592b\u3001\u60c5\u4eba\u3001\u5927\u4f2f\u3001\u5c0f\u53d4\u3001\u59d1\u59d1\u3001\u524d\u592b\u3001\u59d0\u592b\u3001\u59b9\u592b\u3002")
                            .append("<br>").toString();
                }
            }
            if (BaziChart.chartData[5].equals("\u58ec") || BaziChart.chartData[5].equals("\u7678")) {
                if (BaziChart.gender.equals("\u7537")) {
                    advice = new StringBuilder(String.valueOf(advice))
                            .append("\u59bb\u5b50\u3001\u59bb\u59b9\u3001\u7236\u4eb2\u3001\u53d4\u4f2f\u5144\u5f1f\u3001\u5ac2\u5b50\u3001\u5f1f\u5ab3\u3001\u5e72\u5ac2\u3002")
                            .append("<br>").toString();
                }
                if (BaziChart.gender.equals("\u5973")) {
                    advice = new StringBuilder(String.valueOf(advice)).append("\u7236\u4eb2\u3001\u53d4\u3001\u4f2f\u3002")
                            .append("<br>").toString();
                }
            }
            String current = advice;
            advice = new StringBuilder(String.valueOf(current)).append("<br>").toString();
        }
        if (earthFavored) {
            advice = new StringBuilder(String.valueOf(advice)).append("<font color='blue'>")
                    .append("\u56db\u67f1\u559c\u571f\uff1a").append("</font>").append("<br>")
                    .append("\u3000\u3000\u6709\u5229\u7684\u65b9\u4f4d\u662f\u672c\u5730\u3001\u5357\u65b9\uff08\u4ee5\u7236\u51fa\u751f\u5730\u4e3a\u57fa\u51c6)\uff0c\u4e0d\u5229\u5317\u65b9\uff0c\u4e1c\u5317\uff1b\u5176\u4eba")
                    .append("\u559c\u7ea2\u8272\uff0c\u9ec4\u8272\uff0c\u4e0d\u5229\u7eff\u8272\uff0c\u9ed1\u8272\uff0c\u559c\u5c45\u4f4f\u5750\u5357\u671d\u5317\u7684\u623f\u5b50\uff0c\u5e8a\u7684\u653e\u7f6e\u5357\u5317\u5411\uff0c\u5e8a\u5934\u5728\u5357\uff0c")
                    .append("\u540d\u5b57\u52a0\u571f\u5b57\u65c1\u6709\u5229\u3002").append("<br>")
                    .append("\u3000\u3000\u5e94\u4ece\u4e8b\u4e0e\u571f\u6709\u5173\u7684\u4e8b\u4e1a\u6216\u804c\u4e1a\u4e3a\u5b9c\uff0c\u5982\u56fa\u5b9a\u5b9e\u4e1a\uff0c\u77ff\u4e1a\uff0c\u519c\u7267\uff0c\u4e2d\u95f4\u4eba\uff0c")
                    .append("\u4ecb\u7ecd\u4e1a\uff0c\u4ee3\u4e66\uff0c\u5f8b\u5e08\uff0c\u6cd5\u5b98\uff0c\u7ba1\u7406\uff0c\u987e\u95ee\uff0c\u79d8\u4e66\uff0c\u623f\u5730\u4ea7\uff0c\u5efa\u7b51\uff0c\u8bbe\u8ba1\u7b49\u3002\u4e8b\u4e1a\u53d1\u5c55\u5229\u4e2d\u5357\uff0c")
                    .append("\u4e0d\u5229\u4e1c\u65b9\u3001\u4e1c\u5317\u3002").append("<br>").toString();
        }
        advice = new StringBuilder(String.valueOf(advice)).append("<font color='blue'>")
                .append("\u5409\u7965\u6570\u5b57\u4e3a\uff1a").append("</font>").append("<br>").toString();
        if (earthFavored) {
            String current = advice;
            advice = new StringBuilder(String.valueOf(current)).append("5 6 ").toString();
        }
        if (favoredMetal) {
            String current = advice;
            advice = new StringBuilder(String.valueOf(current)).append("7 8 ").toString();
        }
        if (favoredWater) {
            String current = advice;
            advice = new StringBuilder(String.valueOf(current)).append("9 0 ").toString();
        }
        if (favoredWood) {
            String current = advice;
            advice = new StringBuilder(String.valueOf(current)).append("1 2 ").toString();
        }
        if (favoredFire) {
            String current = advice;
            advice = new StringBuilder(String.valueOf(current)).append("3 4 ").toString();
        }
        advice = new StringBuilder(String.valueOf(advice)).append("<br>").append("<font color='blue'>")
                .append("\u547d\u4e3b\u5409\u5229\u697c\u5c42\u672b\u4f4d\u6570\u4e3a\uff1a").append("</font>")
                .append("<br>").toString();
        // 列出五行与日主五行相生或相同的楼层末位数
        for (int digit = 0; digit <= 9; digit++) {
            if (BaziChart.generates(digitElement(digit % 10), BaziChart.elementOf(BaziChart.chartData[2])) || digitElement(digit % 10).equals(BaziChart.elementOf(BaziChart.chartData[2]))) {
                advice = new StringBuilder(String.valueOf(advice)).append(digit).append("&nbsp;").toString();
            }
        }
    }
}
