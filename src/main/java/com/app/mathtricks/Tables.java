/*
 * Lists the multiplication tables of 1 to 25. A tap opens Tables1, passing the tapped row's
 * zero-based position as the integer extra "keyname".
 */
package com.app.mathtricks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

public class Tables extends AppCompatActivity {

    /**
     * Order matters: Tables1 adds one to the position, so entry n must read "Table of n+1".
     */
    final String[] values = new String[] { "Table of 1","Table of 2","Table of 3","Table of 4",
            "Table of 5","Table of 6","Table of 7","Table of 8",
            "Table of 9","Table of 10","Table of 11","Table of 12",
            "Table of 13","Table of 14","Table of 15","Table of 16",
            "Table of 17","Table of 18","Table of 19","Table of 20",
            "Table of 21","Table of 22","Table of 23","Table of 24",
            "Table of 25" };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tables);

        ListView listview1= findViewById(R.id.listview1);

        // Each string is shown in the platform's text1 view of the given row layout.
        ArrayAdapter adapter =new ArrayAdapter(this,
                android.R.layout.simple_expandable_list_item_1,android.R.id.text1,values);

        listview1.setAdapter(adapter);

        listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent i=new Intent(Tables.this,Tables1.class);
                // Position 0 is "Table of 1", and Tables1 converts it back by adding one.
                i.putExtra("keyname",position);
                startActivity(i);
            }
        });
    }
}
