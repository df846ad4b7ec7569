package vn.prireza.vnm.data;

import org.junit.Test;

import vn.prireza.vnm.AppTestCase;
import vn.prireza.vnm.data.network.model.request.SignInRequest;
import vn.prireza.vnm.data.network.model.response.SignIn;
import vn.prireza.vnm.data.network.model.response.SignInData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class AppDataManagerTest extends AppTestCase {

    @Test
    public void pinSignInIsStoredWithItsUserAndWallets() {
        SignIn answer = dataManager().signIn(new SignInRequest("0900000003", "1234", 2)).blockingGet();
        dataManager().clear(SignInData.class);
        dataManager().save(answer.getData());

        SignInData stored = dataManager().findFirst(SignInData.class);
        assertNotNull(stored);
        assertEquals(answer.getData().getToken(), stored.getToken());
        assertEquals("0900000003", stored.getUser().getPhone());
        assertEquals(2, stored.getUser().getType_id());
        assertEquals(1, stored.getUser().getWallets().size());
    }

    @Test
    public void nothingStoredReadsAsNull() {
        assertNull(dataManager().findFirst(SignInData.class));
    }

    @Test
    public void missingIntPreferenceReadsAsZero() {
        assertEquals(0, dataManager().getInt("KEY_RATIO"));
    }
}
