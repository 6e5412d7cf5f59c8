/*
 * Contact-us list screen: a CursorLoader reads address, phone number and function rows from the
 * contacts URI into a ContactAdapter. A non-selectable header holds buttons that open the info and
 * recruit fragments inside CampusBaseActivity. Tapping a row opens a dial confirmation for that
 * row's number. onViewCreated creates the list and adapter before calling initLoader, so
 * onLoadFinished normally has an adapter to swap the cursor into.
 */
package com.garmeza.android2.job;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.garmeza.android2.framework.CampusBaseActivity;
import com.garmeza.android2.framework.CampusFragment;
import com.garmeza.android2.framework.DialConfirmDialogFragment;
import com.garmeza.android2.job.db.JobUris;

public class JobContactUsFragment extends CampusFragment implements LoaderManager.LoaderCallbacks,
        View.OnClickListener, AdapterView.OnItemClickListener {

    private ContactAdapter adapter;
    private ListView listView;

    /**
     * The target fragment's class name travels in the "intent_fragment" extra for
     * CampusBaseActivity to read.
     */
    private void openFragment(String fragmentName) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), CampusBaseActivity.class);
        intent.putExtra("intent_fragment", fragmentName);
        launchIntentSafely(intent);
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_job_contact_us, container, false);
    }

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.title_contact_us);
    }

    @Override
    public final boolean isStandalone() {
        return true;
    }

    @Override
    public final boolean hasLeftButton() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_contact_us_info: {
                openFragment(ContactUsInfoFragment.class.getName());
            }
                break;

            case R.id.btn_contact_us_recruit: {
                openFragment(ContactUsRecruitFragment.class.getName());
            }
                break;

            default:
                break;
        }
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        Context context = getActivity().getApplicationContext();
        // The projection order fixes the column indexes: _id 0, address 1, tel_num 2, function 3;
        // onItemClick depends on index 2.
        CursorLoader loader = new CursorLoader(context, JobUris.contactsUsUri,
                new String[] {"_id", "address", "tel_num", "function"}, null, null, null);
        // Content changes reload at most once per 1000 ms, so a burst of updates delivers one new
        // cursor.
        loader.setUpdateThrottle(1000L);
        return loader;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Index 2 is tel_num in the projection from onCreateLoader; the cursor is first moved to
        // the clicked row, past the list header.
        int telPos = 2;
        // With one header view, list position 1 maps to cursor row 0.
        adapter.getCursor().moveToPosition(position - listView.getHeaderViewsCount());
        String tel = adapter.getCursor().getString(telPos);
        String title = getString(R.string.dlg_test_title_job);
        // The phone number doubles as the dialog's fragment tag.
        DialConfirmDialogFragment.newInstance(title, tel).show(getChildFragmentManager(), tel);

    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        Cursor cursor = (Cursor) data;
        // Skips the swap if onViewCreated has not built the adapter yet.
        if (adapter != null) {
            adapter.swapCursor(cursor);
        }

    }

    @Override
    public void onLoaderReset(Loader loader) {
        // Swapping in null makes the adapter drop its reference to the cursor the loader is about
        // to close.
        adapter.swapCursor(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listView = (ListView) view.findViewById(R.id.list_view);
        View headerView = LayoutInflater.from(this.getActivity()).inflate(
                R.layout.job_contact_us_layout_header, null);
        // Added before setAdapter, which older ListView versions require; the false flag keeps the
        // header from being selectable.
        listView.addHeaderView(headerView, null, false);
        TextView textView = (TextView) view.findViewById(R.id.btn_contact_us_info);
        textView.setOnClickListener(this);

        textView = (TextView) headerView.findViewById(R.id.btn_contact_us_recruit);
        textView.setOnClickListener(this);

        adapter = new ContactAdapter(this, getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        LoaderManager loaderManager = getLoaderManager();
        // The loader id is the Contact_US ordinal in PageType, so each page type gets its own id
        // within this LoaderManager.
        int loaderId = PageType.Contact_US.ordinal();
        loaderManager.initLoader(loaderId, null, this);
    }

}
