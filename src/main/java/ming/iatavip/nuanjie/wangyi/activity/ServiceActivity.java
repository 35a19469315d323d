/*
 * Shows a screen whose whole content is one centred TextView built in code, with the same text as
 * the window title; it loads no layout and no data.
 */
package ming.iatavip.nuanjie.wangyi.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Online customer service screen: it shows only its title.
 */
public class ServiceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setGravity(Gravity.CENTER);
        title.setText("在线客服");
        setContentView(title);
        setTitle("在线客服");
    }
}
