/*
 * Takes a list of messages, a title and a start position as extras. It builds a StatusAdapter over
 * the list and opens the pager at that position. Sharing reads back from the adapter the message
 * for the pager's current item and offers it as plain text through a chooser. Up and Back both end
 * in onBackPressed, which plays the reverse slide of the one set in onCreate.
 */
package com.welreren.alllateststatus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

import com.welreren.alllateststatus.adapter.StatusAdapter;

import java.util.ArrayList;

/**
 * Pages through the status messages that StatusListActivity hands over, opened at the tapped one.
 * The share button sends the message on the page shown.
 */
public class MainStatusPage extends AppCompatActivity {

    private ViewPager viewPager;
    private StatusAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_status_page);
        // Set right after the layout so this start uses slid_in_right and slid_out_left instead of
        // the default transition.
        overridePendingTransition(R.anim.slid_in_right, R.anim.slid_out_left);
        Intent intent = getIntent();
        // The statusList extra must be present: without it this is null and statusList.size()
        // below throws.
        ArrayList<String> statusList = (ArrayList<String>) intent.getSerializableExtra("statusList");
        setTitle(intent.getStringExtra("cat_title"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewPager = findViewById(R.id.viewpager);
        adapter = new StatusAdapter(this, statusList.size(), statusList);
        viewPager.setAdapter(adapter);
        // A missing position defaults to 0, the first message. Position 2 of four messages opens
        // the third page, which the indicator shows as 3/4.
        viewPager.setCurrentItem(intent.getIntExtra("position", 0));

        findViewById(R.id.btnshare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The current item is read when the button is clicked, so the shared message is
                // the page visible then, not the one first opened.
                share.putExtra(Intent.EXTRA_TEXT, adapter.getSelectedContent(viewPager.getCurrentItem()));
                startActivity(Intent.createChooser(share, getString(R.string.share)));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up goes through onBackPressed so that both ways out share the same slide-out
            // animation.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This must follow super.onBackPressed, which finishes the activity, so the slide applies
        // to that finish.
        overridePendingTransition(R.anim.slid_in_left, R.anim.slid_out_right);
    }
}
