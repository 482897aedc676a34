/*
 * Writes an Integer in Chinese numerals. toChinese splits the decimal digits into four-digit
 * groups from the right and converts each group with convertSection. It then joins the groups with
 * 万 or 亿 and zero characters, and trims a trailing zero. digitToChinese maps single digits.
 */
package tv.lanbefen.gym.user.numeral;

public class ChineseNumeral {

    /**
     * 每小节的单位，4个数为一节
     */
    private static final String[] positionUnits = new String[] { "千", "百", "十", ""};

    /**
     * 小节之间的大单位
     */
    private static final String[] bigUnits = new String[] { "万","亿"};

    /**
     * 中文数字
     */
    private static final char[] digitChars = new char[] { '一', '二', '三', '四', '五', '六', '七', '八', '九' };

    /**
     * 中文数字中的0
     */
    private static char zeroChar = '零';

    /**
     * 数字转成中文
     *
     * @param digitChar
     * @return
     */
    public static char digitToChinese(char digitChar) {
        if (digitChar == '0') {
            digitChar = zeroChar;
        } else if (digitChar > '0' && digitChar <= '9') {
            // '3' gives index 2, which is 三; characters that are not digits come back unchanged.
            digitChar = digitChars[digitChar - '0' - 1];
        }
        return digitChar;
    }

    /**
     * 将数字转换为汉字
     *
     * @param number
     * @return
     */
    public static String toChinese(Integer number) {
        String digits = number + "";
        int length = digits.length();
        //计算截取的级数
        int jishu = (length + 4 - 1) / 4;
        //不够4的补齐
        int after = length % 4 == 0 ? 4 : length % 4;
        //数字数组
        String[] array = new String[jishu];
        //从数组后往前装 比如1234567890    52 带后 为34567890 带前只有12
        for (int i = jishu - 1; i >= 0; i--) {
            // Group i ends at i*4+after. For 1234567890 (length 10, three groups, after 2) the
            // groups are "12", "3456" and "7890", and the first group's negative start is clamped
            // to 0.
            int start = (i - 1) * 4 + after;
            //如果小于0 为0 为了补齐
            start = start < 0 ? 0 : start;
            // When length is a multiple of 4, after is 4, so every group is a full four digits.
            array[i] = digits.substring(start, i * 4 + after);
        }
        String chineseNumber = "";
        //数字4 一节 转成中文
        for (int i = 0; i < array.length; i++) {
            //下一级为空时或者下一级长度不足4的时候自动加零 值不变
            if (i > 0 && Integer.parseInt(array[i]) < 1000) {
                // A lower group below 1000 gets a leading zero. 100005 splits into "10" and
                // "0005", written 十万 then 零五, giving 十万零五. A "0000" group yields just 零, which the
                // final trim removes, so 10000 gives 一万.
                chineseNumber += zeroChar + convertSection(Integer
                        .parseInt(array[i]));
            } else {
                chineseNumber += convertSection(Integer.parseInt(array[i]));
            }
            if (i < array.length - 1) {
                //取大单位
                String danwei = bigUnits[array.length - i - 2];
                // An int has at most ten digits, so three groups never need more than these two
                // units.
                chineseNumber += danwei;
            }
        }
        //去掉末尾的零
        String replaceAll = chineseNumber.replaceAll(zeroChar + "$", "");
        return replaceAll.isEmpty() ? zeroChar + "" : replaceAll;
    }

    /**
     * 将四位数字的新转换为中文描述
     *
     * @param section
     * @return
     */
    private static String convertSection(Integer section) {
        char[] digits = (section + "").toCharArray();
        //用于截取 positionunits
        int sub = positionUnits.length - digits.length;
        //结果
        String result = "";
        for (int i = 0; i < digits.length; i++) {
            //对于 0不加单位
            if(digits[i] != '0'){
                result += digitToChinese(digits[i]) + positionUnits[i + sub];
            }else{
                result += digitToChinese(digits[i]) ;
            }

        }
        //替换多个连续零 为 个0
        result = result.replaceAll(zeroChar + "+", zeroChar + "");

        // 去掉末尾的零
        result = result.replaceAll(zeroChar + "$", "");
        //去零如10-19
        if(section>=10&&section<20){
            result = result.substring(1,result.length());
        }
        return result;
    }


}
