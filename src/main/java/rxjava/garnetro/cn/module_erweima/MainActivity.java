/*
 * Activity that only sets erweima_activity_main as its content view, with no state or further
 * logic.
 */
package rxjava.garnetro.cn.module_erweima;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.erweima_activity_main);
    }
}
