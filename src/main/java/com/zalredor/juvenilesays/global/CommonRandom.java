/*
 * Builds random codes from a digit set or a mixed set, redrawing until a code has at least two
 * digits.
 */
package com.zalredor.juvenilesays.global;

import java.security.SecureRandom;

public class CommonRandom {
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 生产验证码
     * @param type true 纯数字，false 字母数字混合
     * @param num 验证码长度
     */
    public static String createRandom(boolean type, int num){
        String num_word;
        if (type){
            num_word = "1234567890";
        }else {
            // 59 characters; uppercase O and lowercase l and o are left out.
            num_word = "ABCDEFGHIJKLMNPQRSTUVWXYZ1234567890abcdefghijkmnpqrstuvwxyz";
        }
        int word_len = num_word.length();
        boolean type1 = true;
        String str = "";
        // 重新生成，直到至少包含两个数字
        while (type1){
            str = "";
            int count = 0;
            for (int i = 0; i < num; i++) {
                int sz = RANDOM.nextInt(word_len);
                char d = num_word.charAt(sz);
                if ('0' <= d && d <= '9') {
                    count++;
                }
                str += num_word.charAt(sz);
            }
            type1 = count >= 2 ? false : true;
        }
        return str;
    }
}
