package com.game.ch;

import com.game.app.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Maps English UI strings from the game to Chinese display text. Strings with no match come back
 * after cleanup.
 */
public class TranslateCH {


    private static int index = 0;
    private static String[] dots=new String[]{".","..","..."};

    /**
     * 去除字符串中的标签和英文字符
     * @param str
     * @return 去除英文后的字符串
     */
    public static String removeEn(String str){
        // Tags are stripped first, e.g. "<b>Hi</b>" becomes "Hi" before letters are removed.
        String result = str.replaceAll("</?[^>]+>","");
        result = result.replaceAll("[a-zA-Z-$]","");
        return result;
    }

    /**
     * 判断字符串中是否是中文
     * @param text
     * @return true 代表不含英文字符或含有中文,false代表含英文字符且不含中文
     */
    public static boolean isCNChar(String text){
        // 首先利用正则判断是否包含英文字符
        boolean isCN = !Pattern.compile("[a-zA-Z-$]").matcher(text).find();
        // Text with no Latin letters counts as Chinese, so an empty string or digits alone return
        // true.
        if(isCN){
            return isCN;
        }
        // 再利用Java自带API判断是否包含中文字符
        return checkStringContainChinese(text);
    }

    /**
     * Returns at the first CJK character. An empty string returns false.
     */
    private static boolean checkStringContainChinese(String str) {
        char[] chars = str.toCharArray();
        boolean isChinese = false;
        for (int i = 0; i < chars.length; i++) {
            isChinese = checkCharContainChinese(chars[i]);
            if (isChinese)
                return isChinese;
        }
        return isChinese;
    }

    private static boolean checkCharContainChinese(char c) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        // Only these six blocks count; CJK punctuation and fullwidth forms do not.
        if (Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS == ub
                || Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS == ub
                || Character.UnicodeBlock.CJK_COMPATIBILITY_FORMS == ub
                || Character.UnicodeBlock.CJK_RADICALS_SUPPLEMENT == ub
                || Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A == ub
                || Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B == ub)
            return true;
        return false;

    }

    public static String getText(String str) {
        // Logs the raw input on every call, including sprite strings.
        Logger.log("GameApp " + str);
        // Strings with a sprite tag are returned unchanged so the tag survives the stripping
        // below.
        if (str.contains("<sprite name")) {
            return str;
        }

        // Cleanup runs before any matching, e.g. "<b>Play</b>\n" becomes "Play" and then "开始".
        str = str.replace("$", "");
        str = str.replaceAll("</?[^>]+>","");
        str = str.replaceAll("\n","");

        // Only exact runs of four spaces are removed. A double space, as in "Select starting
        // Ability!", is kept.
        str = str.replaceAll("    ","");
        if (str.contains("Loading")) {
            return str.replace("Loading","加载中");
        }
        // Any text containing "Ver " becomes empty.
        if (str.contains("Ver ")) {
            return "";
        }

        // Any digit sends the string to replaceHasNumber, which skips the exact-match table below.
        if(isNumber(str)) {
            return replaceHasNumber(str);
        } else {
            if ("Guns".equals(str)) {
                str = "枪";
            } else if ("Play".equals(str)) {
                str = "开始";
            } else if ("Skins".equals(str)) {
                str = " ";
            } else if ("Tap and Swipe to control gun direction".equals(str)) {
                str = "按住并滑动\n控制瞄准方向";
            } else if ("Continue!".equals(str)) {
                str = "点击继续";
            } else if ("Loot in this race".equals(str)) {
                str = "恭喜获得";
            } else if("More Reward".equals(str)) {
                str = "更多奖励";
            } else if("VICTORY".equals(str)) {
                str = "胜利";
            } else if("Select an Ability".equals(str) || "Select starting  Ability!".equals(str) || "Select a starting Ability!".equals(str)){
                str = "选择技能";
            } else if ("Duo Bullet".equals(str)) {
                str = "双倍子弹";
            } else if ("Piercingshot".equals(str)) {
                str = "穿孔射击";
            } else if ("Death Bomb".equals(str)) {
                str = "死亡炸弹";
            } else if("Diagonal Bullet".equals(str)) {
                str = "三倍子弹";
            } else if("Attack Speed Boost".equals(str)) {
                str = "攻击速度提升";
            } else if("Hp Boost".equals(str)) {
                str = "血量提升";
            } else if("Heal".equals(str)) {
                str = "治愈";
            } else if("Multishot".equals(str)) {
                str = "多重射击";
            } else if("Bouncing Bullet".equals(str)) {
                str = "弹跳子弹";
            } else if("Attack Boost".equals(str)) {
                str = "攻击提升";
            } else if("Claim all".equals(str)) {
                str = "全部领取";
            } else if("pause".equals(str)) {
                str = "暂停";
            } else if("Music".equals(str)) {
                str = "音乐";
            } else if("Sound".equals(str)) {
                str = "音效";
            } else if("Active Ability".equals(str)) {
                str = "拥有技能";
            } else if("Claim".equals(str)) {
                str = "领取";
            } else if("Setting".equals(str)) {
                str = "设置";
            } else if("Cannon".equals(str)) {
                str = "大炮";
            } else if("Cannon Laucher".equals(str)) {
                str = "火箭炮";
            } else if("GatlingGuns".equals(str)) {
                str = "转管炮";
            } else if("Large Cannon".equals(str)) {
                str = "加农炮";
            } else if("Galting".equals(str)) {
                str = "镀锌";
            } else if("Reward".equals(str)) {
                str = "奖励";
            } else if("Sheila".equals(str)) {
                str = "希拉";
            } else if("Shasa".equals(str)) {
                str = "沙萨";
            } else if("Use".equals(str)) {
                str = "使用";
            } else if("Using".equals(str)) {
                str = "使用中";
            } else if("Notice".equals(str)) {
                str = "通知";
            } else if("Notice".equals(str)) {
                str = "快来了！！！谢谢你，请再试一次！";
            } else if("Level Up!".equals(str)) {
                str = "升级！";
            } else if("Next Station".equals(str)) {
                str = "下一站";
            } else if("A gift from the Station!".equals(str)) {
                str = "车站送的礼物！";
            } else if("Removeads".equals(str)) {
                str = " ";
            } else if("Exit level".equals(str) || "Exit Level".equals(str)) {
                str = "退出关卡";
            } else if("If you leave now,you will lose the lostyou have acquiredduring this race".equals(str)) {
                str = "如果你现在离开，\n你将失去在关卡\n中获得的奖励！";
            } else if("Cancel".equals(str)) {
                str = "取消";
            } else if("Exit".equals(str)) {
                str = "退出";
            } else if("REVIVAL".equals(str) || "REVIVE".equals(str)) {
                str = "复活";
            } else if("YOU DIED!".equals(str)) {
                str = "失败";
            } else if("Replay".equals(str)) {
                str = "重新开始";
            }
        }

        Logger.log("GameApp " + str);
        return str;
    }

    public static String replaceHasNumber(String str){

        // All digits are joined together, e.g. "Lv.12" gives "12", and "3 of 5" gives "35".
        Pattern pattern=Pattern.compile("[^0-9]");
        Matcher matcher = pattern.matcher(str);
        String number = matcher.replaceAll("").trim();

        Logger.log("GameApp " + str + " 数字" + number);

        // The text with digits removed keeps the spaces around them, e.g. "You reach level 5 in
        // this race!" gives a key with a double space.
        String nonNumbers = str.replaceAll("\\d", "");

        Logger.log("GameApp " + str + " 非数字" + nonNumbers);

        // Index 0 holds the text part (the key) and index 1 the digits (the field).
        int TextHead = 0;
        int NumberHead = 1;

        List<String> list = new ArrayList<>();
        list.add(nonNumbers);
        list.add(number);

        if(list.size() > 1) {
            String key = list.get(TextHead);
            String field = list.get(NumberHead);
            // For example, "Slow 20% Kill Enemy" gives key "Slow % Kill Enemy" and the result
            // "慢速20%杀死敌人".
            if("Dungeon ".equals(key)) {
                str = "地牢" + field;
            } else if("Abilities Remaining: ".equals(key)) {
                str = "剩余技能:" + field;
            } else if("Slow % Kill Enemy".equals(key)) {
                str = "慢速" + field + "%杀死敌人";
            } else if("Dame % Kill Enemy".equals(key)) {
                str = "女爵士" + field + "%杀死敌人";
            } else if("Healing % Kill Enemy".equals(key)) {
                str = "治疗" + field + "%杀死敌人";
            } else if("You reach level  in this race!".equals(key)) {
                str = "等级提升到" + field + "级！";
            } else if("Lv.".equals(key)) {
                str = "等级" + field;
            }
        }

        Logger.log("GameApp " + str);
        return str;
    }

    /**
     * java识别字符串中是否包含数字
     * @param str 识别的字符串
     * @return 类型为Boolean，包含true，不包含false
     */
    public static boolean isNumber(String str) {
        // matches() must cover the whole string, and "." does not match line breaks. getText
        // removes "\n" before calling this.
        Matcher matcher = Pattern.compile(".*[0-9].*").matcher(str); //只有一个字符是数字就为真
        return matcher.matches();
    }

    private static String getAppName() {
        return "";
    }

}
