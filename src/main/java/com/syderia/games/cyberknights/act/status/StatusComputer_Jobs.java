/*
 * Lists every job the character holds, nearest deadline first, each in a widget with a short
 * action title, a completion icon from its job type and a description whose format depends on the
 * job's action (safehouse, shop, matrix host or region) and on who issued it: a contact, a
 * starting shop, or an empire. Each widget has a cancel button that asks for confirmation, then
 * lets the job type undo its effects, deletes the job row, subtracts the computer-cancel
 * reputation loss from the rank held with the job's empire, and rebuilds the whole list. The title
 * is set to the owned computer's name.
 */
package com.syderia.games.cyberknights.act.status;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.ComputerCatalog;
import com.syderia.games.cyberknights.catalog.ContactCatalog;
import com.syderia.games.cyberknights.catalog.MatrixHostCatalog;
import com.syderia.games.cyberknights.catalog.ShopCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.ComputerModel;
import com.syderia.games.cyberknights.model.JobModel;
import com.syderia.games.cyberknights.model.MatrixHostModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.ShopModel;
import com.syderia.games.cyberknights.model.job.AbstractJobType;
import com.syderia.games.cyberknights.model.job.JobFactory;
import com.syderia.games.cyberknights.utility.DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class StatusComputer_Jobs extends StatusBase {

    /**
     * Catalogs are indexed by ids stored on job rows: ContactId, ShopId_Start and ShopId_End.
     */
    private ContactCatalog conCat = new ContactCatalog();
    final ShopCatalog sc = new ShopCatalog();
    /**
     * For matrix jobs ShopId_End indexes this host catalog instead of the shop catalog.
     */
    final MatrixHostCatalog hc = new MatrixHostCatalog();

    ComputerCatalog compCata = new ComputerCatalog();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // connectGame runs before populateData, which reads through mDbGameAdapter and mGame.
        connectGame();
        setContentView(R.layout.status_computer_jobs);
        bindPortrait();
        populateData();
    }

    /**
     * Rebuilds the list from scratch; it runs once from onCreate and again after each confirmed
     * cancel.
     */
    protected void populateData() {
        Cursor c;
        LayoutInflater lif = getLayoutInflater();
        LinearLayout container = (LinearLayout) findViewById(R.id.container1);
        // Clearing first stops a refresh after a cancel from leaving the old widgets beside the
        // new ones.
        container.removeAllViews();

        ArrayList<JobModel> jobs = new ArrayList<JobModel>();
        // All job rows are loaded into models first so they can be sorted before any widget is
        // built.
        c = mDbGameAdapter.readAllJobs();
        if( !c.isAfterLast()) {
            c.moveToFirst();
            while (!c.isAfterLast()) {
                jobs.add( new JobModel(c));
                c.moveToNext();
            }
        }
        c.close();

        // Sorted by LastTurn ascending, so the job with the earliest deadline appears at the top.
        Collections.sort(jobs, new TypeComparator());
        for(final JobModel cm : jobs ) {
            LinearLayout ll = (LinearLayout)lif.inflate(R.layout.widget_job,(LinearLayout)null);
            // The job type object supplies the completion icon, both reputation-loss values and
            // the cancel behavior used below.
            final AbstractJobType ajt = JobFactory.getJobType(cm.JobType);
            TextView tv = (TextView) ll.findViewById(R.id.job_full_text);
            TextView tvt = (TextView) ll.findViewById(R.id.job_title_text);
            // JobType indexes the short action-word array for the widget title.
            tvt.setText( getResources().getStringArray(R.array.contract_action_words_short)[cm.JobType]);
            ImageView jobIcon = (ImageView) ll.findViewById(R.id.job_icon);
            jobIcon.setImageBitmap(mImageManager.getBitmap(this, ajt.getJobCompletionIcon()));

            // Each description ends with the payment, the deadline from
            // calculateDateString(LastTurn) and the time left from LastTurn minus mGame.Turn:
            // LastTurn 40 at Turn 25 passes 15 turns to calculateGameDateSocial.
            if( cm.JobAction == Codes.JobTypes.CONTRACT_ACTION_SAFEHOUSE)
            {
                // ContactId 0 means no contact issued the job; the issuer is then named from the
                // job's empire.
                if (cm.ContactId != 0) {
                    tv.setText( getString(R.string.job_desc_format_contact_safehouse,
                            getString(conCat.GAME_CONTACTS[cm.ContactId].NameRes),
                            getResources().getStringArray(R.array.contract_action_words)[cm.JobType],
                            cm.Payment,
                            calculateDateString(cm.LastTurn),
                            DateUtil.calculateGameDateSocial(cm.LastTurn - mGame.Turn) )
                    );
                }
                else{
                    // The issuer becomes "the <empire name> organization", using EmpireId as an
                    // index into Codes.Empires.NAMES.
                    tv.setText( getString(R.string.job_desc_format_safehouse,
                            "the " + Codes.Empires.NAMES[cm.EmpireId] + " organization",
                            getResources().getStringArray(R.array.contract_action_words)[cm.JobType],
                            cm.Payment,
                            calculateDateString(cm.LastTurn),
                            DateUtil.calculateGameDateSocial(cm.LastTurn - mGame.Turn) )
                    );
                }
            }
            else if( cm.JobAction == Codes.JobTypes.CONTRACT_ACTION_SHOP)
            {
                // For shop jobs ShopId_End is the destination shop; its RegionId selects the
                // region name shown in every branch below.
                ShopModel endShop = sc.GAME_SHOPS[cm.ShopId_End];
                // Issuer is chosen in order: contact if ContactId is non-zero, else starting shop
                // if ShopId_Start is non-zero, else the empire.
                if (cm.ContactId != 0) {
                    tv.setText( getString(R.string.job_desc_format_contact,
                            getString(conCat.GAME_CONTACTS[cm.ContactId].NameRes),
                            getResources().getStringArray(R.array.contract_action_words)[cm.JobType],
                            getString(endShop.NameRes),
                            getString(rCat.GAME_REGIONS[sc.GAME_SHOPS[endShop.ID].RegionId].mNameRes),
                            cm.Payment,
                            calculateDateString(cm.LastTurn),
                            DateUtil.calculateGameDateSocial(cm.LastTurn - mGame.Turn) )
                    );
                }
                else if (cm.ShopId_Start != 0) {
                    tv.setText( getString(R.string.job_desc_format,
                            getString(sc.GAME_SHOPS[cm.ShopId_Start].NameRes),
                            getResources().getStringArray(R.array.contract_action_words)[cm.JobType],
                            getString(endShop.NameRes),
                            getString(rCat.GAME_REGIONS[sc.GAME_SHOPS[endShop.ID].RegionId].mNameRes),
                            cm.Payment,
                            calculateDateString(cm.LastTurn),
                            DateUtil.calculateGameDateSocial(cm.LastTurn - mGame.Turn) )
                    );
                }
                else {
                    // The contact format is reused here with the empire organization string in the
                    // slot where a contact name would go.
                    tv.setText( getString(R.string.job_desc_format_contact,
                            "the " + Codes.Empires.NAMES[cm.EmpireId] + " organization",
                            getResources().getStringArray(R.array.contract_action_words)[cm.JobType],
                            getString(endShop.NameRes),
                            getString(rCat.GAME_REGIONS[sc.GAME_SHOPS[endShop.ID].RegionId].mNameRes),
                            cm.Payment,
                            calculateDateString(cm.LastTurn),
                            DateUtil.calculateGameDateSocial(cm.LastTurn - mGame.Turn) )
                    );
                }
            }
            else if ( cm.JobAction == Codes.JobTypes.CONTRACT_ACTION_MATRIX )
            {
                // The destination host comes from MATRIX_HOSTS, and its name and description go
                // into the text together with the hostile empire's name from HostileEmpireId.
                MatrixHostModel endHost = hc.MATRIX_HOSTS[cm.ShopId_End];
                if (cm.ContactId != 0) {
                    // Contact issuer takes precedence over a starting shop for host jobs as well.
                    tv.setText( getString(R.string.job_desc_format_contact_host,
                            getString(conCat.GAME_CONTACTS[cm.ContactId].NameRes),
                            getResources().getStringArray(R.array.contract_action_words)[cm.JobType],
                            getString(endHost.NameRes),
                            Codes.Empires.NAMES[cm.HostileEmpireId],
                            getString(endHost.DescRes),
                            cm.Payment,
                            calculateDateString(cm.LastTurn),
                            DateUtil.calculateGameDateSocial(cm.LastTurn - mGame.Turn) )
                    );
                }
                else if (cm.ShopId_Start != 0) {
                    tv.setText( getString(R.string.job_desc_format_host,
                            getString(sc.GAME_SHOPS[cm.ShopId_Start].NameRes),
                            getResources().getStringArray(R.array.contract_action_words)[cm.JobType],
                            getString(endHost.NameRes),
                            Codes.Empires.NAMES[cm.HostileEmpireId],
                            getString(endHost.DescRes),
                            cm.Payment,
                            calculateDateString(cm.LastTurn),
                            DateUtil.calculateGameDateSocial(cm.LastTurn - mGame.Turn) )
                    );
                }
            }
            else if ( cm.JobAction == Codes.JobTypes.CONTRACT_ACTION_REGION )
            {
                // For region jobs ShopId_End is a region index, and an empty string fills the
                // fourth format argument.
                if (cm.ContactId != 0) {
                    tv.setText( getString(R.string.job_desc_format_contact_region,
                            getString(conCat.GAME_CONTACTS[cm.ContactId].NameRes),
                            getResources().getStringArray(R.array.contract_action_words)[cm.JobType],
                            getString(rCat.GAME_REGIONS[cm.ShopId_End].mNameRes),
                            "",
                            cm.Payment,
                            calculateDateString(cm.LastTurn),
                            DateUtil.calculateGameDateSocial(cm.LastTurn - mGame.Turn) )
                    );
                }
                else if (cm.ShopId_Start != 0) {
                    tv.setText( getString(R.string.job_desc_format_region,
                            getString(sc.GAME_SHOPS[cm.ShopId_Start].NameRes),
                            getResources().getStringArray(R.array.contract_action_words)[cm.JobType],
                            getString(rCat.GAME_REGIONS[cm.ShopId_End].mNameRes),
                            "",
                            cm.Payment,
                            calculateDateString(cm.LastTurn),
                            DateUtil.calculateGameDateSocial(cm.LastTurn - mGame.Turn) )
                    );
                }
            }

            // Every job widget gets a cancel button regardless of action type.
            Button b = (Button) ll.findViewById(R.id.btn_job_cancel);
            b.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    AlertDialog.Builder ald = new AlertDialog.Builder(v.getContext());
                    // When both losses are equal, the dialog quotes one figure; otherwise it also
                    // quotes the smaller-or-different getRepLossOnCancel value for cancelling at
                    // the Connector.
                    if( ajt.getRepLossOnComputerCancel() == ajt.getRepLossOnCancel() ) {
                        ald.setIcon(android.R.drawable.ic_dialog_alert).setTitle("Cancel Job?").setMessage(
                                "Canceling this job will cause a Reputation loss (-" + ajt.getRepLossOnComputerCancel() + ").  Confirm?"
                        );
                    }
                    else{
                        ald.setIcon(android.R.drawable.ic_dialog_alert).setTitle("Cancel Job?").setMessage(
                                "Canceling this job will cause a Reputation loss (-" + ajt.getRepLossOnComputerCancel() + "). " +
                                "Canceling the job at the Connector can be less damaging (-" + ajt.getRepLossOnCancel() + "). Confirm?"
                        );
                    }
                    // Only the positive button changes anything; the negative button has no
                    // listener and just closes the dialog.
                    ald.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    // A fresh job type is fetched for the same JobType, shadowing
                                    // the outer ajt.
                                    AbstractJobType ajt = JobFactory.getJobType(cm.JobType);

                                    // cancelJob receives the job model before its row is deleted.
                                    ajt.cancelJob(mDbGameAdapter, cm);
                                    mDbGameAdapter.deleteJob(cm.Id);

                                    // The rank row for the job's EmpireId is read; moveToFirst's
                                    // result is not checked, so a rank row for that empire is
                                    // expected to exist.
                                    Cursor r = mDbGameAdapter.readCharacterRank(cm.EmpireId);
                                    r.moveToFirst();
                                    RankModel jobEmpireFriendly = new RankModel(r);
                                    r.close();
                                    // Rep drops by the computer-cancel loss: Rep 10 with a loss of
                                    // 3 becomes 7.
                                    jobEmpireFriendly.Rep -= ajt.getRepLossOnComputerCancel();
                                    // Only Rep changes; Alliance and Wanted are written back as
                                    // read.
                                    mDbGameAdapter.updateCharacterRank(jobEmpireFriendly.Id,
                                            jobEmpireFriendly.Rep,
                                            jobEmpireFriendly.Alliance,
                                            jobEmpireFriendly.Wanted);

                                    // refresh the job list
                                    populateData();
                                }
                            }
                    ).setNegativeButton(R.string.no, null).show();

                }
            });
            // Widgets are added in sorted order, so container order matches deadline order.
            container.addView(ll);
        }

        // Show the computer's name as the title.
        Cursor d = mDbGameAdapter.readComputer();
        // With no computer row the title keeps whatever the layout sets.
        if (d.moveToFirst()) {
            ComputerModel cModel = compCata.GAME_COMPUTERS[d.getInt(1)];
            cModel.packData(d);
            ((TextView)findViewById(R.id.txt_title)).setText(cModel.NameRes);
        }
        d.close();
    }

    /**
     * Orders jobs by deadline turn for the sort above.
     */
    private class TypeComparator implements Comparator<JobModel>
    {
        public int compare(JobModel o1, JobModel o2)
        {
            // Explicit comparisons give -1, 1 or 0: LastTurn 5 against 9 returns -1, so the job
            // due on turn 5 is listed first.
            return ( o1.LastTurn < o2.LastTurn ) ? -1 : (( o1.LastTurn > o2.LastTurn)) ? 1 : 0;
        }
    }
}
