package com.app.mathtricks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: a menu that opens Tables, Caltrick, DivisibilityList and the Practice cases that
 * nothing else starts.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * buttons and screens are parallel arrays; the last four buttons open Practice with the
     * cases 8 to 11 (fractions, squares, cubes, powers of two).
     */
    final int[] buttons = {R.id.button_tables, R.id.button_caltrick, R.id.button_divisibility,
            R.id.button_fractions, R.id.button_squares, R.id.button_cubes, R.id.button_powers};
    final Class<?>[] screens = {Tables.class, Caltrick.class, DivisibilityList.class,
            Practice.class, Practice.class, Practice.class, Practice.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        for (int i = 0; i < buttons.length; i++) {
            final int position = i;
            findViewById(buttons[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MainActivity.this, screens[position]);
                    if (screens[position] == Practice.class) {
                        // Button 3 gives case 8, button 6 case 11.
                        intent.putExtra("keyname1", position + 5);
                    }
                    startActivity(intent);
                }
            });
        }
    }
}
