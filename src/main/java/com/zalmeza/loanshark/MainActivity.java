/*
 * Runs the main screen of a loan tracker. loadListData inflates the list layout, reads every
 * record from DbManagerClass into a CustomAdapter, and counts loads to pace a full-screen ad.
 * Tapping a row swaps this same activity to a detail layout, where the record can be deleted or a
 * repayment subtracted from its remaining amount. The detailOpen field records which layout is
 * shown, so back and onResume rebuild the list instead of leaving the activity.
 */
package com.zalmeza.loanshark;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.ads.MobileAds;
import com.libizo.CustomEditText;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {
    Button btnAdd;
    TextView tvnodatda;
    ArrayList<AddAmountBean> addAmountBeans;
    ListView listView;
    DbManagerClass db;
    /**
     * Scratch values for the repayment sum in the update handler, kept as fields so the anonymous
     * listeners can assign them.
     */
    int Calculate,ReturnAmount,TotalAmount;
    /**
     * Static so it can be set without an instance; onResume checks and clears it, then rebuilds
     * the list.
     */
    public static boolean isNewRecAdded;
    // 1 while the detail layout is shown instead of the list
    int detailOpen;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadListData();
    }


    /**
     * Rebuilds the whole list screen from scratch: it re-inflates the layout, finds every view
     * again and rewires the listeners. That is why it also serves to return from the detail
     * layout.
     */
    public void  loadListData(){
        setContentView(R.layout.activity_main);

        // Runs on every load, including each return from the detail layout.
        MobileAds.initialize(MainActivity.this,"YOUR_ADMOB_APP_ID");

        // Show a full-screen ad once the counter reaches 15, then reset it
        // The counter is kept in shared preferences, so it spans launches. Starting from 0,
        // fifteen loads raise it to 15, and the sixteenth load shows the ad and stores 0, giving
        // one ad per sixteen loads.
        int adCount=sharedPrefsHelper.get("ad_count",0);

        if(adCount >=15){
            adUtil.loadFullScrAd();
            adCount=0;

        }
        else{
            adCount++;
        }
        sharedPrefsHelper.save("ad_count",adCount);


        tvnodatda=findViewById(R.id.tvnodatda);
        btnAdd=findViewById(R.id.addbtn);
        listView=findViewById(R.id.listview);
        db =new DbManagerClass(this);
        // Reread from the database on each load, so the list reflects deletes and updates made
        // since the last one.
        addAmountBeans=db.getAllRecords();
        // A null result shows a toast and the no-data text; an empty list only shows the text.
        if(addAmountBeans!=null){
            listView.setAdapter(new CustomAdapter(MainActivity.this,addAmountBeans));

            System.out.println("-- record found");

            int visibility = addAmountBeans.isEmpty()? View.VISIBLE: View.GONE;
            tvnodatda.setVisibility(visibility);
        }else {
            Toast.makeText(this,"No Record Found",Toast.LENGTH_SHORT).show();
            tvnodatda.setVisibility(View.VISIBLE);
        }

        // The click position indexes straight into addAmountBeans, since the adapter was built
        // from that same list.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Makes back return to the list instead of leaving the activity.
                detailOpen = 1;
                // Replaces the list layout within this activity rather than starting a new one, so
                // the views found in loadListData are no longer on screen.
                setContentView(R.layout.activity_show_add_data);

                // Called after setContentView so the banner lookup finds the adView in the detail
                // layout.
                adUtil.loadBannerAd();




                TextView nametxt = findViewById(R.id.nametxt1);
                TextView totaltxt = findViewById(R.id.totaltxt);
                TextView remainingtxt = findViewById(R.id.remainingtxt);
                TextView givendatxt = findViewById(R.id.givendatxt);
                TextView returntxt = findViewById(R.id.returntxt);
                CustomEditText giveamt = findViewById(R.id.givenamount);
                Button wave = findViewById(R.id.waveoff);
                Button updatebtn = findViewById(R.id.updatebtn);
                ImageView backimg = findViewById(R.id.backimg);


                nametxt.setText(addAmountBeans.get(position).getName());
                totaltxt.setText(addAmountBeans.get(position).getAmount());
                remainingtxt.setText(addAmountBeans.get(position).getRemainingamount());
                givendatxt.setText(addAmountBeans.get(position).getGivendate());
                returntxt.setText(addAmountBeans.get(position).getReturndate());

                System.out.println("=="+addAmountBeans.get(position).getName());


                backimg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });

                wave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new SweetAlertDialog(MainActivity.this, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText("Are you sure?")
                                .setContentText("Do you want to delete this record?")
                                .setCancelText("Not Now")
                                .setConfirmText("Yes Delete")
                                .showCancelButton(true)
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog
                                                .setTitleText("Deleted!")
                                                .setContentText("Your record has been deleted!")
                                                .setConfirmText("OK")
                                                .showCancelButton(false)
                                                .setCancelClickListener(null)
                                                .setConfirmClickListener(null)
                                                .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                        // Deletes by the record's id, then starts a fresh
                                        // MainActivity and finishes this instance, so the new one
                                        // loads the list without the deleted row.
                                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                        db.deleteRecord(addAmountBeans.get(position).getId());

                                        startActivity(intent);
                                        finish();

                                    }
                                })
                                .show();


                    }
                });

                updatebtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String str=giveamt.getText().toString().trim();
                        if(str.isEmpty()){
                            giveamt.setError("Please enter amount");
                            return;
                        }
                        try {
                            // Records are reread before parsing so the remaining amount reflects
                            // earlier repayments; the tapped position is taken to still point to
                            // the same record.
                            addAmountBeans=db.getAllRecords();
                            // Example: a remaining amount of 500 and an entry of 200 give
                            // Calculate 300. An entry of 600 trips the over-loan check, and an
                            // entry of 500 leaves 0 and is accepted.
                            TotalAmount = Integer.parseInt(addAmountBeans.get(position).remainingamount);
                            ReturnAmount = Integer.parseInt(str);
                            Calculate = TotalAmount - ReturnAmount;
                        }catch (Exception e){
                            e.printStackTrace();
                            // A failed parse zeroes ReturnAmount, so with a non-negative remaining
                            // amount the zero check below rejects the entry.
                            ReturnAmount=0;
                        }
                        if (TotalAmount < ReturnAmount) {
                            Toast.makeText(MainActivity.this, "Given amount is more than the loan", Toast.LENGTH_SHORT).show();

                        } else {
                            if (ReturnAmount == 0) {
                                Toast.makeText(MainActivity.this, "Please fill with valid amount", Toast.LENGTH_SHORT).show();
                            } else {
                                // Stores the new remaining amount as a string, then resets
                                // detailOpen before loadListData swaps back to the list layout.
                                db.updateRecord(addAmountBeans.get(position).getId(), String.valueOf(Calculate));
                                remainingtxt.setText(String.valueOf(Calculate));
                                System.out.println("--"+Calculate);
                                Toast.makeText(MainActivity.this, "Updated", Toast.LENGTH_SHORT).show();
                                detailOpen=0;
                                loadListData();

                            }
                        }

                    }
                });
            }
        });


        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this,AddAmountActivity.class);
                startActivity(intent);
            }
        });


    }



    /**
     * In the detail layout, back rebuilds the list instead of closing the activity; only from the
     * list does it fall through to the default.
     */
    @Override
    public void onBackPressed() {
        if(detailOpen ==1){
            loadListData();
            detailOpen = 0;
            return;
        }
        super.onBackPressed();

    }



    /**
     * When the static flag is set, clears it and reloads the list, which also forces the list
     * layout if the detail layout was open.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(isNewRecAdded){
            isNewRecAdded= false;
            detailOpen= 0;
            loadListData();
        }
    }


}
