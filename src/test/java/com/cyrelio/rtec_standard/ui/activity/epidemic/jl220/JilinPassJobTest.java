package com.cyrelio.rtec_standard.ui.activity.epidemic.jl220;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.epidemic.jl220.PassJl220ApplyRequest;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassJobs;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import agreement.dialog.AntiEpidemicPromiseDialog;
import standin.server.StandInServer;

/** J47: a Jilin pass, from the trip step (started as the host would) to the stored application. */
@RunWith(RobolectricTestRunner.class)
public class JilinPassJobTest {

    @After
    public void tearDown() {
        com.bumptech.glide.Glide.tearDown();
    }

    @Test
    public void appliesForAPass() throws Exception {
        String phone = "13900004701";
        // Logs in with this phone and the code 220000; the same phone is used at the end to find
        // the stored application.
        StandInServer server = PassJobs.login(phone, 220000);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PassJl220TripInfoActivity.class)
                .putExtra("pass_request_key", new PassJl220ApplyRequest());
        PassJl220TripInfoActivity trip = PassJobs.start(start, PassJl220TripInfoActivity.class);
        // Waits for both pickers, the notice and more than two cityData entries, so the colour,
        // goods and region steps below find their choices loaded.
        AppRun.until(() -> trip.plateColorPicker != null && trip.goodsTypePicker != null && trip.noticeResponse != null
                && trip.cityData != null && trip.cityData.size() > 2);
        trip.mEtPlatNo.setText("吉A12345");
        AppRun.click(trip.mTvPlateColor);
        PassJobs.pick(trip.plateColorPicker, "蓝色");
        // PassJobs.photo taps the add image and waits for uploadResponse, so the upload is done
        // before later fields are filled.
        PassJobs.photo(trip, trip.findViewById(R.id.img_trans_add), () -> trip.uploadResponse != null);
        AppRun.click(trip.mTvStartRegion);
        PassJobs.region("吉林省", "长春市", "南关区");
        trip.mEtStartAddress.setText("人民大街1号");
        AppRun.click(trip.mTvEndRegion);
        PassJobs.region("吉林省", "吉林市", "船营区");
        trip.mEtEndAddress.setText("北京路2号");
        AppRun.click(trip.mTvUsefulDate);
        // Confirming the date picker as opened accepts its initial date.
        trip.datePicker.confirm();
        trip.mEtContactPerson.setText("孙七");
        trip.mEtPhoneNo.setText("13900004702");
        AppRun.click(trip.mTvGoodsType);
        PassJobs.pick(trip.goodsTypePicker, "鲜活农产品");
        trip.mEtGoodsName.setText("蔬菜");
        trip.mEtGoodsWeight.setText("8");
        AppRun.click(trip.mIvContract);
        AntiEpidemicPromiseDialog promise = AppRun.dialog(trip, AntiEpidemicPromiseDialog.class);
        // The agree button is tapped only after PassJobs.idleFor(11) has let time pass on the open
        // promise dialog.
        PassJobs.idleFor(11);
        AppRun.click(promise.agreeButton);
        AppRun.click(AppRun.shown(trip, "下一步"));

        // PassJobs.next expects the result screen to be the activity the trip screen starts after
        // next.
        PassJl220ApplyResultActivity result = PassJobs.next(trip, PassJl220ApplyResultActivity.class);
        assertEquals("申请已通过审核，请领取通行证", result.tvSuccessTip.getText().toString());
        JsonObject stored = PassJobs.application(server, phone, "jilin", "吉A12345");
        // The picked names reach the server as codes: 长春市 南关区 becomes 220102 and 吉林市 船营区 becomes
        // 220204, while 鲜活农产品 becomes goods class 05.
        assertEquals("220102", stored.get("tourOriginalCode").getAsString());
        assertEquals("220204", stored.get("tourDestinationCode").getAsString());
        assertEquals("05", stored.get("goodsClass").getAsString());
        // The uploaded photo is stored by a path starting with pass/, not by the local file.
        assertTrue(stored.get("tourTransportFile").getAsString().startsWith("pass/"));
    }
}
