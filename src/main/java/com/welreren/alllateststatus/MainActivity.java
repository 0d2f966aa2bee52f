/*
 * Builds the category list from scratch on every create. It copies the bundled database out of the
 * assets, opens it read-only, reads every category into categorylist and hands that list to
 * StatusCategoryAdapter. A tap passes the chosen category's id and name on as extras. The helper
 * opened here is closed again in onDestroy.
 */
package com.welreren.alllateststatus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welreren.alllateststatus.Utils.CatagoryList;
import com.welreren.alllateststatus.adapter.StatusCategoryAdapter;
import com.welreren.alllateststatus.database.SqlLiteDbHelper;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The launcher: lists the categories of the bundled database. Tapping a row opens
 * StatusListActivity for that category.
 */
public class MainActivity extends AppCompatActivity {

    private ListView listview;
    private SqlLiteDbHelper dbHelper = null;
    private ArrayList<CatagoryList> categorylist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_list);
        listview = findViewById(R.id.listviewmainlist);
        dbHelper = new SqlLiteDbHelper(this);
        try {
            // This copy runs on every create, so the asset is written again each time. A failed
            // copy is only printed, and the code still goes on to open the file.
            dbHelper.CopyDataBaseFromAsset();
        } catch (IOException e) {
            e.printStackTrace();
        }
        dbHelper.openDataBase();
        // GetCategory orders rows by id, so a list position maps to the same category in the
        // adapter and in onItemClick.
        categorylist.addAll(dbHelper.GetCategory());
        listview.setAdapter(new StatusCategoryAdapter(this, categorylist));
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's getItem gives the position, so the category is read from this list.
                CatagoryList category = categorylist.get(position);
                Intent intent = new Intent(MainActivity.this, StatusListActivity.class);
                // The id goes as an int extra and the name as a String, under the keys cat_id and
                // cat_title.
                intent.putExtra("cat_id", category.getId());
                intent.putExtra("cat_title", category.getCategory());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This closes the connection opened in onCreate, so leaving the launcher leaves no
        // database open.
        dbHelper.close();
    }
}
