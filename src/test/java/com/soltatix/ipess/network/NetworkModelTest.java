package com.soltatix.ipess.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.soltatix.common.http.ApiException;
import com.soltatix.ipess.module.company.entity.TargetCompany;
import com.soltatix.ipess.module.policy.entity.Policy;
import com.soltatix.ipess.module.user.entity.User;
import com.soltatix.ipess.network.bean.ManageInfo;
import com.soltatix.ipess.network.bean.PageData;
import com.soltatix.ipess.network.model.CommonModel;
import com.soltatix.ipess.network.model.CompanyModel;
import com.soltatix.ipess.network.model.PolicyModel;
import com.soltatix.ipess.network.model.TerritoryModel;
import com.soltatix.ipess.network.model.UserModel;
import com.soltatix.stub.StubServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.mobile.client.net.BaseSubscriber;
import app.mobile.framework.rx.RxSchedulers;

/** The models reach the stand-in server at api_base_url with the session token and unwrap its envelope. */
@RunWith(RobolectricTestRunner.class)
public class NetworkModelTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void logIn() {
        ClientKernel.getInstance().setSessionId(server.session("13800000001"));
    }

    @Test
    public void commonModelAsksForEachDictionary() {
        assertEquals("无意向", CommonModel.getInstance().getIntentionList().blockingFirst().get(0).getShowName());
        assertEquals("R1", CommonModel.getInstance().getReasonList().blockingFirst().get(0).getParamCode());
        assertEquals("上城区", CommonModel.getInstance().getArea().blockingFirst().get(0).getShowName());
        assertEquals(3, CommonModel.getInstance().searchHotSearch("P").blockingFirst().size());
    }

    @Test
    public void companyModelSendsScopeFiltersAndUpdates() {
        CompanyModel model = CompanyModel.getInstance();
        int targets = model.queryTargetCompanyCount("", "", "3", 1, 10, "", "").blockingFirst().getTargetQyCount();
        PageData<TargetCompany> page = model.queryTargetQyList("1", "", "3", 1, 2, "", "").blockingFirst();
        assertEquals(targets, page.getTotalRecords());
        assertEquals(2, page.getData().size());

        model.updateTargetCompanyInfo(page.getData().get(0).getId(), "", "0", "R2", "", "").blockingFirst();
        assertEquals(targets - 1, model.queryTargetCompanyCount("", "", "3", 1, 10, "", "").blockingFirst().getTargetQyCount());
        for (TargetCompany company : model.queryTargetQyList("", "d11", "4", 1, 10, "", "u3").blockingFirst().getData()) {
            assertEquals("u3", company.getRefTerriUserId());
        }
        assertTrue(model.searchCompany("食品", 1, 10).blockingFirst().getData().get(0).getTitle().contains("食品"));
    }

    @Test
    public void policyModelSendsStatusSortAndIndustries() {
        List<Policy> soon = PolicyModel.getInstance().queryRecommendPolicy(1, 10, "", "1").blockingFirst().getData();
        assertFalse(soon.isEmpty());
        for (Policy policy : soon) {
            assertEquals("1", policy.getStatus());
        }
        List<Policy> byEnd = PolicyModel.getInstance()
                .searchPolicy("", "", "endTimeDesc", 1, 10, Collections.singletonList("I202")).blockingFirst().getData();
        assertEquals(2, byEnd.size());
        assertTrue(byEnd.get(0).getEndDate().compareTo(byEnd.get(1).getEndDate()) >= 0);
    }

    @Test
    public void userModelAnswersForTheSessionUser() {
        UserModel model = UserModel.getInstance();
        assertEquals("张明", model.getUserInfo("u1").blockingFirst().getName());
        assertEquals("1", model.getUserRole().blockingFirst().get(0).getRoleType());
        List<ManageInfo> organs = model.queryManageOrganList(true, true).blockingFirst();
        assertEquals("4", organs.get(organs.size() - 1).getOrganType());
        assertFalse(organs.get(0).getUserList().isEmpty());
        List<ManageInfo> bare = model.queryManageOrganList(false, false).blockingFirst();
        assertEquals(organs.size() - 1, bare.size());
        assertTrue(bare.get(0).getUserList().isEmpty());
        int targets = CompanyModel.getInstance().queryTargetCompanyCount("", "", "3", 1, 10, "", "").blockingFirst().getTargetQyCount();
        assertEquals(targets, model.queryUserTotal("3", "t1").blockingFirst().getTargetQyCount());
    }

    @Test
    public void territoryModelSwitchesTheSessionTerritory() {
        assertEquals("西湖创业园", TerritoryModel.getInstance().switchTerritory("t2").blockingFirst().getTerritoryName());
        assertEquals("西湖创业园", UserModel.getInstance().getUserInfo("u1").blockingFirst().getTerritoryName());
    }

    @Test
    public void aRefusedCallReachesOnError() throws InterruptedException {
        ClientKernel.getInstance().setSessionId(null);
        List<Throwable> errors = new ArrayList<>();
        UserModel.getInstance().getUserRole().compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseSubscriber<List<User.UserRole>>(RuntimeEnvironment.getApplication(), false) {
                    @Override
                    public void onNext(List<User.UserRole> roles) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        errors.add(e);
                    }
                });
        for (int i = 0; i < 250 && errors.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(401, ((ApiException) errors.get(0)).getCode());
    }
}
