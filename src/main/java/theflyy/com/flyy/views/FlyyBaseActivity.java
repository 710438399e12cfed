package theflyy.com.flyy.views;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the SDK's screens.
 */
public class FlyyBaseActivity extends AppCompatActivity {
}
