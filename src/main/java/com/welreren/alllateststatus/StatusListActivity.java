/*
 * Shows the statuses of one category as a scrolling list and opens a tapped status in
 * MainStatusPage. onCreate starts the ad SDK first. init then copies and opens the bundled
 * database and reads the category from the launching Intent. process fills statusList from the
 * database and attaches a StatusDetailAdapter over that same list, and the adapter calls back into
 * itemClick on a tap. The database helper opened in init is closed in onDestroy.
 */
package com.welreren.alllateststatus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ListView;

import com.welreren.alllateststatus.adapter.StatusDetailAdapter;
import com.welreren.alllateststatus.database.SqlLiteDbHelper;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.IOException;
import java.util.ArrayList;

public class StatusListActivity extends AppCompatActivity  {

    private ListView listview;
    private SqlLiteDbHelper dbHelper = null;
    /**
     * The adapter holds this same list object, so rows added here are the rows the list shows.
     */
    private ArrayList<String> statusList = new ArrayList<>();
    private int cat_id;
    private String cat_title;
    private StatusDetailAdapter adapter;
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, getString(R.string.startapp_dev_id), getString(R.string.startapp_ad_id), false);
        setContentView(R.layout.main_list);
        init();
        process();
    }

    public void init() {
        overridePendingTransition(R.anim.slid_in_right, R.anim.slid_out_left);
        listview = findViewById(R.id.listviewmainlist);
        dbHelper = new SqlLiteDbHelper(this);
        try {
            // The copy from assets is attempted before opening, and a failed copy is only logged
            // before opening goes ahead.
            dbHelper.CopyDataBaseFromAsset();
        } catch (IOException e) {
            e.printStackTrace();
        }
        dbHelper.openDataBase();
        Intent intent = getIntent();
        // When the Intent carries no category id, category 1 is loaded.
        cat_id = intent.getIntExtra("cat_id", 1);
        cat_title = intent.getStringExtra("cat_title");

        if (cat_title != null) {
            setTitle(cat_title);

            // The up arrow appears only for a named category, and its press is routed to
            // onBackPressed so the reverse slide plays.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        } else {
            setTitle(getString(R.string.app_name));
        }

    }

    public void process() {
        // The adapter is built before Loaddata runs, which works because it keeps a reference to
        // statusList and shows the rows added afterwards.
        adapter = new StatusDetailAdapter(StatusListActivity.this, statusList);

        Loaddata();
        listview.setAdapter(adapter);
    }

    public void itemClick(int pos) {
        Intent intent = new Intent(this, MainStatusPage.class);
        // The whole list goes along with the tapped index so the next screen can page to
        // neighbouring statuses.
        intent.putExtra("statusList", statusList);
        intent.putExtra("position", pos);
        intent.putExtra("cat_title", cat_title);
        startActivity(intent);
    }

    public void Loaddata() {
        // The id is passed as text, so category 3 becomes "3".
        statusList.addAll(dbHelper.GetMessage(cat_id + ""));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retValue;

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                retValue = true;
                break;
            default:
                retValue = super.onOptionsItemSelected(item);
                break;
        }

        return retValue;
    }

    @Override
    public void onResume() {
        super.onResume();
        startAppAd.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dbHelper.close();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the reverse of the slide started in init.
        overridePendingTransition(R.anim.slid_in_left, R.anim.slid_out_right);
    }
}
