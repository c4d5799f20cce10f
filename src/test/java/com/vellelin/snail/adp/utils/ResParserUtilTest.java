/*
 * Feeds the parser envelope JSON with code, msg and data fields. It checks object, list and
 * raw-message parsing both when data is ignored and when data is mapped onto UserModel.
 */
package com.vellelin.snail.adp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vellelin.snail.adp.model.UserModel;

import org.junit.Test;

import java.util.List;

/**
 * ResParserUtil reads data only when code is 200.
 */
public class ResParserUtilTest {

    @Test
    public void codeOtherThan200GivesNoData() {
        String json = "{\"code\":500,\"msg\":\"err\",\"data\":{\"nickName\":\"x\"}}";
        assertNull(ResParserUtil.parseObjRes(json, UserModel.class));
        String list = "{\"code\":401,\"msg\":\"err\",\"data\":[{\"nickName\":\"x\"}]}";
        // A non-200 list response gives an empty list, not null.
        assertTrue(ResParserUtil.parseRes(list, UserModel.class).isEmpty());
        // The envelope itself is still parsed, so msg can be read even when data is not.
        assertEquals("err", ResParserUtil.getResModel(json).getMsg());
    }

    @Test
    public void code200GivesData() {
        String json = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"nickName\":\"x\",\"isVip\":1,\"logId\":7}}";
        UserModel user = ResParserUtil.parseObjRes(json, UserModel.class);
        assertEquals("x", user.getNickName());
        // isVip maps to a boxed Integer, while logId maps to a primitive int.
        assertEquals(Integer.valueOf(1), user.getIsVip());
        assertEquals(7, user.getLogId());
        List<UserModel> users = ResParserUtil.parseRes(
                "{\"code\":200,\"data\":[{\"uid\":\"a\"},{\"uid\":\"b\"}]}", UserModel.class);
        assertEquals(2, users.size());
        // List order follows the order of the JSON array.
        assertEquals("b", users.get(1).getUid());
    }
}
