/*
 * Decodes JSON server envelopes with Gson into Data. The tests check that getDataFromJson and
 * getListFromJson turn the data field into models, while the error code, error message, count and
 * next page are read from the envelope itself.
 */
package com.zenmelor.android.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.zenmelor.android.data.model.ect.AppInfo;
import com.zenmelor.android.data.model.ect.Category;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataTest {

    @Test
    public void decodesTheEnvelopeIntoTheModelAScreenAsksFor() {
        // The payload sits under data, beside errorcode, errormessage, datacnt and nextpage.
        Data reply = new Gson().fromJson("{\"data\":{\"version_latest\":\"1.0.4\",\"need_to_update\":1,"
                + "\"eventbox_price\":300},\"errorcode\":0,\"errormessage\":\"\",\"datacnt\":1,\"nextpage\":0}", Data.class);

        AppInfo info = reply.getDataFromJson(AppInfo.class);
        assertEquals("1.0.4", info.getVersionLatest());
        assertEquals(1, info.getNeedToUpdate());
        assertEquals(300, info.getEventBoxPrice());
        assertEquals(1, reply.getDataCnt());
    }

    @Test
    public void decodesAListAndKeepsTheErrorOfARefusal() {
        Data list = new Gson().fromJson("{\"data\":[{\"seq\":1},{\"seq\":2}],\"errorcode\":0,\"datacnt\":2,\"nextpage\":1}", Data.class);
        // A JSON array under data decodes to one Category per element, two here.
        List<Category> categories = list.getListFromJson(Category.class);
        assertEquals(2, categories.size());
        assertEquals(1, list.getNextPage());

        Data refused = new Gson().fromJson("{\"errorcode\":401,\"errormessage\":\"wrong password\"}", Data.class);
        assertEquals(401, refused.getErrorCode());
        assertEquals("wrong password", refused.getErrorMessage());
        // With no data field at all, getDataFromJson yields null instead of a model.
        assertNull(refused.getDataFromJson(AppInfo.class));
    }
}
