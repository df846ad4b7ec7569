/*
 * Two buttons open the same LoginActivity and differ only in the integer put in the IS_CUSTOMMER
 * extra. This activity never calls finish(), so it stays on the back stack behind the login
 * screen.
 */
package vn.prireza.vnm.ui.select_user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import vn.prireza.vnm.R;
import vn.prireza.vnm.ui.login.LoginActivity;

/**
 * Lets the user sign in as a customer (type 3) or as staff (type 2).
 */
public class SelectUserActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_user);
        findViewById(R.id.btn_customer).setOnClickListener(v -> openLogin(3));
        findViewById(R.id.btn_staff).setOnClickListener(v -> openLogin(2));
    }

    private void openLogin(int type) {
        Intent intent = new Intent(this, LoginActivity.class);
        // Same key that SplashActivity uses when passing the type to PincodeActivity.
        intent.putExtra("IS_CUSTOMMER", type);
        startActivity(intent);
    }
}
