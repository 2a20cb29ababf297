/*
 * Reads the word-list JSON from assets once, parses it with Gson into an NceEntity and keeps the
 * result for later calls. It also reads one lesson text file, chosen by sublevel and order id, and
 * decrypts it with EncryptFile.
 */
package com.zalravia.universal.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.zalravia.library_model.lanren_entity.NceEntity;
import com.zalravia.universal.utils.encrypt.EncryptFile;

import java.io.IOException;
import java.io.InputStream;

public class NceUtil {
    private static NceUtil nceUtil;
    private NceEntity entity;
    /**
     * Location of the word-list file within the app's assets.
     */
    public final static String NceTotalFilePath = "nce/nce_word.json";

    public static NceUtil getInstance() {
        if (nceUtil == null) {
            nceUtil = new NceUtil();
        }
        return nceUtil;
    }

    private NceUtil() {

    }

    /**
     * Returns the cached entity when present. Otherwise it reads the whole asset into a buffer
     * sized by available(), decodes it as UTF-8 and parses it. On an IOException it returns the
     * still-null entity, and the next call tries again.
     */
    public NceEntity getTotalList(Context context) {
        if (this.entity != null) {
            return this.entity;
        } else {
            try {
                InputStream is = context.getAssets().open(NceTotalFilePath);
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                String json = new String(buffer, "UTF-8");
                Gson gson = new Gson();
                this.entity = gson.fromJson(json, NceEntity.class);
                return this.entity;
            } catch (IOException ex) {
                ex.printStackTrace();
                return this.entity;
            }
        }
    }

    /**
     * The asset path joins the parts: sublevel "1" and order_id "3" give "nce/series1/1-3.txt".
     * The text is decoded as UTF-8 and then decrypted. Any exception returns null.
     */
    public String getDetailMessage(Context context, String sublevel, String order_id) {
        String result = null;
        try {
            InputStream is = context.getAssets().open("nce/series" + sublevel + "/" + sublevel + "-" + order_id + ".txt");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            result = new String(buffer, "UTF-8");
            EncryptFile encryptFile = new EncryptFile();
            result = encryptFile.decrypt(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
