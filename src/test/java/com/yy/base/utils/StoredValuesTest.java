/*
 * Covers two areas. First, the request encryption must round-trip through AESUtilEncrypt with the
 * request key and IV, while the response path, which uses another key, returns null. Second, each
 * AppUtil save must read back through its getter, and AppUtil and SharedPreferencesUtil must give
 * fixed defaults before anything is saved or when stored data is not JSON.
 * defaultsTheCallersRelyOn depends on Robolectric giving each test fresh shared preferences, which
 * is how it sees isFirst as true and no stored protocol.
 */
package com.yy.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;

import com.yy.base.encrypt.AESUtilEncrypt;
import com.yy.base.encrypt.NetWorkStringEncrypt;
import com.yy.base.entity.ArticleVo;
import com.yy.base.entity.LoadDataEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.Backend;

/** AES strings with the settings' keys, and the values AppUtil stores. */
@RunWith(RobolectricTestRunner.class)
public class StoredValuesTest {

    @Test
    public void aesRoundTripsWithValidKeysAndAWrongKeyGivesNull() {
        BackendServer server = Backend.start();
        server.stop();
        // The JSON carries non-ASCII text, so the round trip must keep multi-byte characters
        // intact.
        String json = "{\"appName\":\"视频编辑\",\"uniquedId\":\"\"}";
        String sent = NetWorkStringEncrypt.requestString(json);
        // Decrypting the request string with the request key and IV must return exactly the
        // original JSON.
        assertEquals(json, AESUtilEncrypt.decrypt(sent, AESUtilEncrypt.REQUEST_KEY, AESUtilEncrypt.REQUEST_IV));
        // responseString uses the response key, which is not the one that encrypted it
        assertNull(NetWorkStringEncrypt.responseString(sent));
    }

    @Test
    public void whatAppUtilSavesReadsBack() {
        // Every value is saved before any is read, so a getter reading another value's key would
        // show up as a mismatch.
        AppUtil.saveUserSelfId(77L);
        AppUtil.saveUserSelfNick("nick");
        AppUtil.saveUserSelfFace("face.png");
        AppUtil.saveUserSign("sign");
        AppUtil.savePassword("pw");
        AppUtil.saveAlbum("album");
        AppUtil.saveHeartData("heart");
        AppUtil.saveMessageData("messages");
        AppUtil.saveConversationData("conversation");
        AppUtil.saveFabulousData("fabulous");
        // A LoadDataEntity parsed from JSON that sets only uniqueId.
        AppUtil.saveLoadData(GsonUtil.GsonToBean("{\"uniqueId\":10001}", LoadDataEntity.class));
        ArticleVo article = new ArticleVo();
        article.setPactTipTitle("pact");
        AppUtil.saveProtocolVo(article);
        // Saving null after the article must leave the article readable, because the last assert
        // below expects "pact".
        AppUtil.saveProtocolVo(null);

        assertEquals(77L, (long) AppUtil.getUserSelfId());
        assertEquals("nick", AppUtil.getUSerSelfNick());
        assertEquals("face.png", AppUtil.getUserSelfFace());
        assertEquals("sign", AppUtil.getUSerSign());
        assertEquals("pw", AppUtil.getPassword());
        assertEquals("album", AppUtil.getAlbum());
        assertEquals("heart", AppUtil.getHeartData());
        assertEquals("messages", AppUtil.getMessageData());
        assertEquals("conversation", AppUtil.getConversationData());
        assertEquals("fabulous", AppUtil.getFabulousData());
        assertEquals(10001L, (long) AppUtil.getLoadData().getUniqueId());
        assertEquals("pact", AppUtil.getProtocolVo().getPactTipTitle());
    }

    @Test
    public void defaultsTheCallersRelyOn() {
        // isFirst must be true before saveFirst has ever been called.
        assertTrue(AppUtil.isFirst());
        AppUtil.saveFirst(false);
        assertFalse(AppUtil.isFirst());

        // getLoadData must return an object even when nothing has been saved.
        assertNotNull(AppUtil.getLoadData());
        // Stores text that is not JSON under the load-data key. getLoadData must still return an
        // object, but with a null uniqueId.
        SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.LOADDATA_NAME, SharedPreferencesUtil.LOADDATA_KEY, "not json");
        assertNull(AppUtil.getLoadData().getUniqueId());

        // With nothing saved there is no protocol, and a long preference that was never set reads
        // as 0.
        assertNull(AppUtil.getProtocolVo());
        assertEquals(0L, (long) SharedPreferencesUtil.getSPLong(SharedPreferencesUtil.UNIQUED_ID_NAME,
                SharedPreferencesUtil.UNIQUED_ID_KEY));
    }
}
