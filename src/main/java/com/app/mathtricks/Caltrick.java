/*
 * Shows a fixed list of calculation tricks and, when one is tapped, opens Caltrick1 with the
 * tapped row's index so that screen can pick the matching page.
 */
package com.app.mathtricks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

public class Caltrick extends AppCompatActivity {
    /**
     * Order matters: each entry's index is sent to Caltrick1, which uses it to index its own URL
     * array, so both arrays must keep the same order and the same length of six.
     */
    final String[] tricks = {"1. Subtracting from 1000 ( any power of 10)",
            "2. Multiplying 5 with any number",
            "3. Multiply numbers close to power of 10 i.e (10, 100, 1000)",
            "4. Multiply numbers whose first digit is same and last digits total is 10 . ", "5. Square a number having 5 as last digit", "6. Calculating Square root of a number"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caltrick);

        ListView myList = findViewById(R.id.listview3);
        ArrayAdapter<String> listAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_expandable_list_item_1, android.R.id.text1, tricks);
        myList.setAdapter(listAdapter);

        myList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Caltrick.this, Caltrick1.class);
                // position is zero-based, so tapping the first trick sends 0.
                intent.putExtra("keyname", position);
                startActivity(intent);
            }
        });
    }
}
