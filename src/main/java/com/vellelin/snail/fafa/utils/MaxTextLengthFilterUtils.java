/*
 * Caps a text field's length. filter works out how much room is left after the edit and returns
 * null to keep the input, a trimmed prefix of it, or empty text.
 */
package com.vellelin.snail.fafa.utils;

import android.text.InputFilter;
import android.text.Spanned;

import com.vellelin.snail.adp.utils.ToastUtil;
import com.vellelin.snail.fafa.FaFaApplication;

/**
 * 可以控制插入的文本在控制的范围内
 * 001.限制最多不能超过max个字
 * 002.不会限制删除操作
 * */
public class MaxTextLengthFilterUtils implements InputFilter {

    private final int mMaxLength;
    private final String mToast;

    public MaxTextLengthFilterUtils(int max, String toast) {
        // Stores max - 1, so the field holds at most max - 1 characters: with max 10, 9 characters
        // fit.
        mMaxLength = max - 1;
        mToast = toast;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Length the text keeps once the replaced range is removed. Example: with max 10 and 7
        // characters, typing 5 at the cursor gives dValue 7, sValue 5 and surplus 2. A toast is
        // shown and only the first 2 typed characters are kept.
        int dValue = dest.length() - (dend - dstart);
        int sValue = end - start;
        if ((mMaxLength - dValue) < sValue) {
            ToastUtil.show(FaFaApplication.getInstance(), mToast);
        }
        //剩下能用的
        int surplus = mMaxLength - dValue;
        if (surplus <= 0) {
            return "";
        }
        if (surplus >= sValue) {//当剩余插值空间大于等于源文本的时候全部显示
            return null;
        } else {
            return source.subSequence(start, start + surplus);//将可以显示的文字切割并输出
        }
    }
}
