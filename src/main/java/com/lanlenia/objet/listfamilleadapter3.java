/*
 * Feeds a list of FAMILLE records into an Android list widget, one row per record, showing each
 * record's name as text and choosing its icon from the record's description. The widget sizes and
 * identifies rows through getCount, getItem and getItemId, and asks getView to fill each row.
 * getView inflates the famille_view3 layout only when no recycled row is offered; otherwise it
 * reuses the FAMILLEView holder kept in that row's tag. A description beginning with "http" goes
 * to the ImageLoader built in the constructor. Any other description is compared against fixed
 * "NNN.png" names, each of which selects one bundled drawable.
 */
package com.lanlenia.objet;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlenia.datacache.ImageLoader;
import com.lanlenia.time.R;

import java.util.ArrayList;

/**
 * Extending BaseAdapter supplies notifyDataSetChanged and the observer plumbing. This class
 * implements only the four abstract row methods, and every one of them reads the same FAMILLE
 * list.
 */
public class listfamilleadapter3 extends BaseAdapter {
    /**
     * Obtained once from the caller's Context in the constructor and reused for every row
     * inflation, so getView never has to look up an inflater itself.
     */
    private LayoutInflater inflater;
    /**
     * The caller's own list, held by reference and not copied. Adding or removing records in that
     * list changes what getCount and getView report. The widget only redraws once
     * notifyDataSetChanged has been called on this adapter.
     */
    private ArrayList<FAMILLE> FAMILLE;
    /**
     * One loader per adapter, built from the same Context as the inflater. Every row whose
     * description starts with "http" is passed to it. Because the field is public, other code can
     * reach the same instance.
     */
    public ImageLoader imageLoader;

    int service;

    /**
     * Sets up the collaborators before any row is requested: the inflater and the image loader
     * both come from context, and the list is stored exactly as given. Construction succeeds with
     * a null list, but the first getCount call then throws NullPointerException.
     */
    public listfamilleadapter3(Context context, ArrayList<FAMILLE> FAMILLE,int service) {
        inflater = LayoutInflater.from(context);
        this.FAMILLE = FAMILLE;
        this.service = service;
        imageLoader = new ImageLoader(context);

    }

    @Override
    public int getCount() {
        // The row count is the list's current size, read fresh on every call. An empty list
        // therefore gives zero rows, and records added to the shared list are counted on the next
        // call.
        return FAMILLE.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the record itself, typed as Object, so callers must cast it back to FAMILLE. A
        // position outside 0 to size-1 throws IndexOutOfBoundsException from ArrayList.get.
        return FAMILLE.get(i);

    }

    @Override
    public long getItemId(int i) {
        // The row id is the record's own getid value rather than its position, so the id follows
        // the record if the list is reordered. For example, with i = 3 the id is whatever
        // FAMILLE.get(3).getid() returns.
        return FAMILLE.get(i).getid();
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        // Holds the row's two child views. findViewById then runs once per inflated row instead of
        // once every time the row is bound.
        FAMILLEView villeview;


        // A null view means the widget has no recycled row to offer. In that case a fresh row is
        // inflated and a new holder is built; otherwise the holder saved earlier in the tag is
        // reused.
        if (view == null) {
            villeview = new FAMILLEView();

            view = inflater.inflate(R.layout.famille_view3, null);

            // The famille_view3 layout must contain a TextView with id title and an ImageView with
            // id icon7. A missing id makes findViewById return null, so the later setText or image
            // call throws NullPointerException. A view of the wrong type fails the cast with
            // ClassCastException.
            villeview.nom = (TextView) view.findViewById(R.id.title);
            villeview.im = (ImageView) view.findViewById(R.id.icon7);





            // Storing the holder in the tag is what lets the else branch recover it when this row
            // is recycled. A recycled view whose tag is not a FAMILLEView would fail the cast
            // there.
            view.setTag(villeview);
        } else {

            // Reusing the holder skips both inflation and the child lookups. The lines below then
            // write the data for the new position into the same child views.
            villeview = (FAMILLEView) view.getTag();
        }
        // The name text is set for every row, new or recycled, so a reused row never keeps the
        // previous record's name.
        villeview.nom.setText(FAMILLE.get(position).getNom());
        String des1=FAMILLE.get(position).getNom();
        Log.e("FAMILLE.get(position).getDescription()",FAMILLE.get(position).getDescription());

        // The description holds either a remote image URL or the name of a bundled icon
        String c=FAMILLE.get(position).getDescription();
        if(c.startsWith("http")){

            // Fetches the description from the list again and passes it with this row's ImageView
            // to the shared loader. No bundled drawable is set on this branch.
            imageLoader
                    .DisplayImage(FAMILLE.get(position).getDescription(), villeview.im);
        }
        else {
            // Non-URL descriptions are matched by exact, case-sensitive equals against fixed
            // names, so "100.PNG" or "100.png " matches nothing, and neither does an empty string.
            // The checks are separate if statements, not an else-if chain, so every comparison
            // runs for each such row. A given string equals only one distinct name.
            if(c.equals("100.png")){
                villeview.im
                        .setImageResource(R.drawable.a);}
            // In the 1xx names the drawable suffix equals the name's last two digits, with
            // "100.png" mapped to the bare a. So "101.png" selects a1 and "109.png" selects a9.
            if(c.equals("101.png")){
                villeview.im
                        .setImageResource(R.drawable.a1);}
            if(c.equals("102.png")){
                villeview.im
                        .setImageResource(R.drawable.a2);}
            if(c.equals("103.png")){
                villeview.im
                        .setImageResource(R.drawable.a3);}
            if(c.equals("104.png")){
                villeview.im
                        .setImageResource(R.drawable.a4);}
            // Tracing the 1xx rule: "105.png" has last digits 05, which gives the suffix 5 and so
            // drawable a5.
            if(c.equals("105.png")){
                villeview.im
                        .setImageResource(R.drawable.a5);}
            if(c.equals("106.png")){
                villeview.im
                        .setImageResource(R.drawable.a6);}
            if(c.equals("107.png")){
                villeview.im
                        .setImageResource(R.drawable.a7);}
            if(c.equals("108.png")){
                villeview.im
                        .setImageResource(R.drawable.a8);}
            if(c.equals("109.png")){
                villeview.im
                        .setImageResource(R.drawable.a9);}
            // "110.png" has last two digits 10, so the same rule selects a10.
            if(c.equals("110.png")){
                villeview.im
                        .setImageResource(R.drawable.a10);}
            if(c.equals("111.png")){
                villeview.im
                        .setImageResource(R.drawable.a11);}
            if(c.equals("112.png")){
                villeview.im
                        .setImageResource(R.drawable.a12);}
            if(c.equals("113.png")){
                villeview.im
                        .setImageResource(R.drawable.a13);}
            if(c.equals("114.png")){
                villeview.im
                        .setImageResource(R.drawable.a14);}
            // "115.png" follows the rule as 15, so it selects a15.
            if(c.equals("115.png")){
                villeview.im
                        .setImageResource(R.drawable.a15);}
            if(c.equals("116.png")){
                villeview.im
                        .setImageResource(R.drawable.a16);}
            if(c.equals("117.png")){
                villeview.im
                        .setImageResource(R.drawable.a17);}
            if(c.equals("118.png")){
                villeview.im
                        .setImageResource(R.drawable.a18);}
            if(c.equals("119.png")){
                villeview.im
                        .setImageResource(R.drawable.a19);}
            if(c.equals("120.png")){
                villeview.im
                        .setImageResource(R.drawable.a20);}
            // "121.png" selecting a21 is the last 1xx name checked. Names from "122.png" to
            // "199.png" match no comparison in this method.
            if(c.equals("121.png")){
                villeview.im
                        .setImageResource(R.drawable.a21);}
            // The 2xx names shift the suffix by one: the last two digits plus one. So "200.png"
            // selects b1, "201.png" selects b2, and no 2xx name maps to a bare b.
            if(c.equals("200.png")){
                villeview.im
                        .setImageResource(R.drawable.b1);}
            if(c.equals("201.png")){
                villeview.im
                        .setImageResource(R.drawable.b2);}
            if(c.equals("202.png")){
                villeview.im
                        .setImageResource(R.drawable.b3);}
            if(c.equals("203.png")){
                villeview.im
                        .setImageResource(R.drawable.b4);}
            // Tracing the shift: "204.png" has last digits 04, plus one gives 5, so drawable b5.
            if(c.equals("204.png")){
                villeview.im
                        .setImageResource(R.drawable.b5);}
            if(c.equals("205.png")){
                villeview.im
                        .setImageResource(R.drawable.b6);}
            if(c.equals("206.png")){
                villeview.im
                        .setImageResource(R.drawable.b7);}
            if(c.equals("207.png")){
                villeview.im
                        .setImageResource(R.drawable.b8);}
            if(c.equals("208.png")){
                villeview.im
                        .setImageResource(R.drawable.b9);}
            if(c.equals("209.png")){
                villeview.im
                        .setImageResource(R.drawable.b10);}
            // "210.png" has last digits 10, plus one gives 11, so drawable b11.
            if(c.equals("210.png")){
                villeview.im
                        .setImageResource(R.drawable.b11);}
            if(c.equals("211.png")){
                villeview.im
                        .setImageResource(R.drawable.b12);}
            if(c.equals("212.png")){
                villeview.im
                        .setImageResource(R.drawable.b13);}
            if(c.equals("213.png")){
                villeview.im
                        .setImageResource(R.drawable.b14);}
            if(c.equals("214.png")){
                villeview.im
                        .setImageResource(R.drawable.b15);}
            if(c.equals("215.png")){
                villeview.im
                        .setImageResource(R.drawable.b16);}
            if(c.equals("216.png")){
                villeview.im
                        .setImageResource(R.drawable.b17);}
            // "217.png" works out as 17 + 1 = 18, so drawable b18.
            if(c.equals("217.png")){
                villeview.im
                        .setImageResource(R.drawable.b18);}
            if(c.equals("218.png")){
                villeview.im
                        .setImageResource(R.drawable.b19);}
            if(c.equals("219.png")){
                villeview.im
                        .setImageResource(R.drawable.b20);}
            if(c.equals("220.png")){
                villeview.im
                        .setImageResource(R.drawable.b21);}
            if(c.equals("221.png")){
                villeview.im
                        .setImageResource(R.drawable.b22);}
            if(c.equals("222.png")){
                villeview.im
                        .setImageResource(R.drawable.b23);}
            // "223.png" maps to b24, the highest b suffix used. Names from "224.png" onward in the
            // 2xx range match nothing.
            if(c.equals("223.png")){
                villeview.im
                        .setImageResource(R.drawable.b24);}



            // The 3xx names follow the same plus-one rule as the 2xx names. So "300.png" selects
            // c1 and "301.png" selects c2.
            if(c.equals("300.png")){
                villeview.im
                        .setImageResource(R.drawable.c1);}
            if(c.equals("301.png")){
                villeview.im
                        .setImageResource(R.drawable.c2);}
            if(c.equals("302.png")){
                villeview.im
                        .setImageResource(R.drawable.c3);}
            if(c.equals("303.png")){
                villeview.im
                        .setImageResource(R.drawable.c4);}
            if(c.equals("304.png")){
                villeview.im
                        .setImageResource(R.drawable.c5);}
            // "305.png" works out as 5 + 1 = 6, so drawable c6.
            if(c.equals("305.png")){
                villeview.im
                        .setImageResource(R.drawable.c6);}
            if(c.equals("306.png")){
                villeview.im
                        .setImageResource(R.drawable.c7);}
            if(c.equals("307.png")){
                villeview.im
                        .setImageResource(R.drawable.c8);}
            if(c.equals("308.png")){
                villeview.im
                        .setImageResource(R.drawable.c9);}
            if(c.equals("309.png")){
                villeview.im
                        .setImageResource(R.drawable.c10);}
            if(c.equals("310.png")){
                villeview.im
                        .setImageResource(R.drawable.c11);}
            if(c.equals("311.png")){
                villeview.im
                        .setImageResource(R.drawable.c12);}
            if(c.equals("312.png")){
                villeview.im
                        .setImageResource(R.drawable.c13);}
            if(c.equals("313.png")){
                villeview.im
                        .setImageResource(R.drawable.c14);}
            if(c.equals("314.png")){
                villeview.im
                        .setImageResource(R.drawable.c15);}
            // "315.png" works out as 15 + 1 = 16, so drawable c16.
            if(c.equals("315.png")){
                villeview.im
                        .setImageResource(R.drawable.c16);}
            if(c.equals("316.png")){
                villeview.im
                        .setImageResource(R.drawable.c17);}
            if(c.equals("317.png")){
                villeview.im
                        .setImageResource(R.drawable.c18);}
            if(c.equals("318.png")){
                villeview.im
                        .setImageResource(R.drawable.c19);}
            if(c.equals("319.png")){
                villeview.im
                        .setImageResource(R.drawable.c20);}
            if(c.equals("320.png")){
                villeview.im
                        .setImageResource(R.drawable.c21);}
            if(c.equals("321.png")){
                villeview.im
                        .setImageResource(R.drawable.c22);}
            if(c.equals("322.png")){
                villeview.im
                        .setImageResource(R.drawable.c23);}
            if(c.equals("323.png")){
                villeview.im
                        .setImageResource(R.drawable.c24);}
            if(c.equals("324.png")){
                villeview.im
                        .setImageResource(R.drawable.c25);}
            if(c.equals("325.png")){
                villeview.im
                        .setImageResource(R.drawable.c26);}
            if(c.equals("326.png")){
                villeview.im
                        .setImageResource(R.drawable.c27);}
            if(c.equals("327.png")){
                villeview.im
                        .setImageResource(R.drawable.c28);}
            // "328.png" gives 28 + 1 = 29, which matches the c29 check below.
            if(c.equals("328.png")){
                villeview.im
                        .setImageResource(R.drawable.c29);}
            if(c.equals("329.png")){
                villeview.im
                        .setImageResource(R.drawable.c30);}
            if(c.equals("330.png")){
                villeview.im
                        .setImageResource(R.drawable.c31);}
            if(c.equals("331.png")){
                villeview.im
                        .setImageResource(R.drawable.c32);}
            if(c.equals("332.png")){
                villeview.im
                        .setImageResource(R.drawable.c33);}
            if(c.equals("333.png")){
                villeview.im
                        .setImageResource(R.drawable.c34);}
            if(c.equals("334.png")){
                villeview.im
                        .setImageResource(R.drawable.c35);}
            if(c.equals("335.png")){
                villeview.im
                        .setImageResource(R.drawable.c36);}
            if(c.equals("336.png")){
                villeview.im
                        .setImageResource(R.drawable.c37);}
            if(c.equals("337.png")){
                villeview.im
                        .setImageResource(R.drawable.c38);}
            if(c.equals("338.png")){
                villeview.im
                        .setImageResource(R.drawable.c39);}
            if(c.equals("339.png")){
                villeview.im
                        .setImageResource(R.drawable.c40);}
            // "340.png" gives 40 + 1 = 41, so drawable c41.
            if(c.equals("340.png")){
                villeview.im
                        .setImageResource(R.drawable.c41);}
            if(c.equals("341.png")){
                villeview.im
                        .setImageResource(R.drawable.c42);}
            if(c.equals("342.png")){
                villeview.im
                        .setImageResource(R.drawable.c43);}
            if(c.equals("343.png")){
                villeview.im
                        .setImageResource(R.drawable.c44);}
            if(c.equals("344.png")){
                villeview.im
                        .setImageResource(R.drawable.c45);}
            if(c.equals("345.png")){
                villeview.im
                        .setImageResource(R.drawable.c46);}
            if(c.equals("346.png")){
                villeview.im
                        .setImageResource(R.drawable.c47);}
            if(c.equals("347.png")){
                villeview.im
                        .setImageResource(R.drawable.c48);}
            if(c.equals("348.png")){
                villeview.im
                        .setImageResource(R.drawable.c49);}
            if(c.equals("349.png")){
                villeview.im
                        .setImageResource(R.drawable.c50);}
            if(c.equals("350.png")){
                villeview.im
                        .setImageResource(R.drawable.c51);}
            // "351.png" selecting c52 is the last 3xx name. "352.png" and later 3xx names are
            // matched nowhere.
            if(c.equals("351.png")){
                villeview.im
                        .setImageResource(R.drawable.c52);}



            // The 4xx names go back to the 1xx rule: the suffix equals the last two digits.
            // "400.png" selects the bare d and "401.png" selects d1.
            if(c.equals("400.png")){
                villeview.im
                        .setImageResource(R.drawable.d);}
            if(c.equals("401.png")){
                villeview.im
                        .setImageResource(R.drawable.d1);}
            if(c.equals("402.png")){
                villeview.im
                        .setImageResource(R.drawable.d2);}
            if(c.equals("403.png")){
                villeview.im
                        .setImageResource(R.drawable.d3);}
            if(c.equals("404.png")){
                villeview.im
                        .setImageResource(R.drawable.d4);}
            // "405.png" keeps 05, so the suffix is 5 and the drawable is d5.
            if(c.equals("405.png")){
                villeview.im
                        .setImageResource(R.drawable.d5);}
            if(c.equals("406.png")){
                villeview.im
                        .setImageResource(R.drawable.d6);}
            if(c.equals("407.png")){
                villeview.im
                        .setImageResource(R.drawable.d7);}
            if(c.equals("408.png")){
                villeview.im
                        .setImageResource(R.drawable.d8);}
            if(c.equals("409.png")){
                villeview.im
                        .setImageResource(R.drawable.d9);}
            if(c.equals("410.png")){
                villeview.im
                        .setImageResource(R.drawable.d10);}
            if(c.equals("411.png")){
                villeview.im
                        .setImageResource(R.drawable.d11);}
            // "412.png" keeps 12, so the drawable is d12.
            if(c.equals("412.png")){
                villeview.im
                        .setImageResource(R.drawable.d12);}
            if(c.equals("413.png")){
                villeview.im
                        .setImageResource(R.drawable.d13);}
            if(c.equals("414.png")){
                villeview.im
                        .setImageResource(R.drawable.d14);}
            if(c.equals("415.png")){
                villeview.im
                        .setImageResource(R.drawable.d15);}
            if(c.equals("416.png")){
                villeview.im
                        .setImageResource(R.drawable.d16);}
            if(c.equals("417.png")){
                villeview.im
                        .setImageResource(R.drawable.d17);}
            if(c.equals("418.png")){
                villeview.im
                        .setImageResource(R.drawable.d18);}
            // "419.png" keeps 19, so the drawable is d19.
            if(c.equals("419.png")){
                villeview.im
                        .setImageResource(R.drawable.d19);}
            if(c.equals("420.png")){
                villeview.im
                        .setImageResource(R.drawable.d20);}
            if(c.equals("421.png")){
                villeview.im
                        .setImageResource(R.drawable.d21);}
            if(c.equals("422.png")){
                villeview.im
                        .setImageResource(R.drawable.d22);}
            if(c.equals("423.png")){
                villeview.im
                        .setImageResource(R.drawable.d23);}
            if(c.equals("424.png")){
                villeview.im
                        .setImageResource(R.drawable.d24);}
            if(c.equals("425.png")){
                villeview.im
                        .setImageResource(R.drawable.d25);}
            if(c.equals("426.png")){
                villeview.im
                        .setImageResource(R.drawable.d26);}

            if(c.equals("426.png")){
                villeview.im
                        .setImageResource(R.drawable.d26);}
            // The d rule continues unchanged from here: "427.png" keeps 27 and selects d27.
            if(c.equals("427.png")){
                villeview.im
                        .setImageResource(R.drawable.d27);}
            if(c.equals("428.png")){
                villeview.im
                        .setImageResource(R.drawable.d28);}

            if(c.equals("429.png")){
                villeview.im
                        .setImageResource(R.drawable.d29);}
            if(c.equals("430.png")){
                villeview.im
                        .setImageResource(R.drawable.d30);}
            if(c.equals("431.png")){
                villeview.im
                        .setImageResource(R.drawable.d31);}
            if(c.equals("432.png")){
                villeview.im
                        .setImageResource(R.drawable.d32);}
            if(c.equals("433.png")){
                villeview.im
                        .setImageResource(R.drawable.d33);}
            if(c.equals("434.png")){
                villeview.im
                        .setImageResource(R.drawable.d34);}
            // "435.png" keeps 35, so the drawable is d35.
            if(c.equals("435.png")){
                villeview.im
                        .setImageResource(R.drawable.d35);}
            if(c.equals("436.png")){
                villeview.im
                        .setImageResource(R.drawable.d36);}
            if(c.equals("437.png")){
                villeview.im
                        .setImageResource(R.drawable.d37);}
            if(c.equals("438.png")){
                villeview.im
                        .setImageResource(R.drawable.d38);}
            if(c.equals("439.png")){
                villeview.im
                        .setImageResource(R.drawable.d39);}
            if(c.equals("440.png")){
                villeview.im
                        .setImageResource(R.drawable.d40);}
            if(c.equals("441.png")){
                villeview.im
                        .setImageResource(R.drawable.d41);}
            if(c.equals("442.png")){
                villeview.im
                        .setImageResource(R.drawable.d42);}
            if(c.equals("443.png")){
                villeview.im
                        .setImageResource(R.drawable.d43);}
            if(c.equals("444.png")){
                villeview.im
                        .setImageResource(R.drawable.d44);}
            if(c.equals("445.png")){
                villeview.im
                        .setImageResource(R.drawable.d45);}
            if(c.equals("446.png")){
                villeview.im
                        .setImageResource(R.drawable.d46);}
            if(c.equals("447.png")){
                villeview.im
                        .setImageResource(R.drawable.d47);}
            if(c.equals("448.png")){
                villeview.im
                        .setImageResource(R.drawable.d48);}
            if(c.equals("449.png")){
                villeview.im
                        .setImageResource(R.drawable.d49);}
            // "450.png" selecting d50 is the highest 4xx name. Names from "451.png" to "499.png"
            // have no check.
            if(c.equals("450.png")){
                villeview.im
                        .setImageResource(R.drawable.d50);}

            if(c.equals("450.png")){
                villeview.im
                        .setImageResource(R.drawable.d50);}




            // The 5xx names also use the no-shift rule. "500.png" selects the bare e and each
            // later name selects e plus its last two digits.
            if(c.equals("500.png")){
                villeview.im
                        .setImageResource(R.drawable.e);}
            if(c.equals("501.png")){
                villeview.im
                        .setImageResource(R.drawable.e1);}
            if(c.equals("502.png")){
                villeview.im
                        .setImageResource(R.drawable.e2);}
            if(c.equals("503.png")){
                villeview.im
                        .setImageResource(R.drawable.e3);}
            if(c.equals("504.png")){
                villeview.im
                        .setImageResource(R.drawable.e4);}
            if(c.equals("505.png")){
                villeview.im
                        .setImageResource(R.drawable.e5);}
            if(c.equals("506.png")){
                villeview.im
                        .setImageResource(R.drawable.e6);}
            if(c.equals("507.png")){
                villeview.im
                        .setImageResource(R.drawable.e7);}
            if(c.equals("508.png")){
                villeview.im
                        .setImageResource(R.drawable.e8);}
            if(c.equals("509.png")){
                villeview.im
                        .setImageResource(R.drawable.e9);}
            // "510.png" keeps 10, so the drawable is e10.
            if(c.equals("510.png")){
                villeview.im
                        .setImageResource(R.drawable.e10);}
            if(c.equals("511.png")){
                villeview.im
                        .setImageResource(R.drawable.e11);}
            if(c.equals("512.png")){
                villeview.im
                        .setImageResource(R.drawable.e12);}
            if(c.equals("513.png")){
                villeview.im
                        .setImageResource(R.drawable.e13);}
            if(c.equals("514.png")){
                villeview.im
                        .setImageResource(R.drawable.e14);}
            if(c.equals("515.png")){
                villeview.im
                        .setImageResource(R.drawable.e15);}
            if(c.equals("516.png")){
                villeview.im
                        .setImageResource(R.drawable.e16);}
            if(c.equals("517.png")){
                villeview.im
                        .setImageResource(R.drawable.e17);}
            if(c.equals("518.png")){
                villeview.im
                        .setImageResource(R.drawable.e18);}
            if(c.equals("519.png")){
                villeview.im
                        .setImageResource(R.drawable.e19);}
            if(c.equals("520.png")){
                villeview.im
                        .setImageResource(R.drawable.e20);}
            if(c.equals("521.png")){
                villeview.im
                        .setImageResource(R.drawable.e21);}
            // "522.png" keeps 22, so the drawable is e22.
            if(c.equals("522.png")){
                villeview.im
                        .setImageResource(R.drawable.e22);}
            if(c.equals("523.png")){
                villeview.im
                        .setImageResource(R.drawable.e23);}
            if(c.equals("524.png")){
                villeview.im
                        .setImageResource(R.drawable.e24);}
            if(c.equals("525.png")){
                villeview.im
                        .setImageResource(R.drawable.e25);}
            if(c.equals("526.png")){
                villeview.im
                        .setImageResource(R.drawable.e26);}
            if(c.equals("527.png")){
                villeview.im
                        .setImageResource(R.drawable.e27);}
            if(c.equals("528.png")){
                villeview.im
                        .setImageResource(R.drawable.e28);}
            if(c.equals("529.png")){
                villeview.im
                        .setImageResource(R.drawable.e29);}
            if(c.equals("530.png")){
                villeview.im
                        .setImageResource(R.drawable.e30);}
            if(c.equals("531.png")){
                villeview.im
                        .setImageResource(R.drawable.e31);}
            if(c.equals("532.png")){
                villeview.im
                        .setImageResource(R.drawable.e32);}
            if(c.equals("533.png")){
                villeview.im
                        .setImageResource(R.drawable.e33);}
            if(c.equals("534.png")){
                villeview.im
                        .setImageResource(R.drawable.e34);}
            if(c.equals("535.png")){
                villeview.im
                        .setImageResource(R.drawable.e35);}
            // "536.png" selecting e36 is the last 5xx name checked.
            if(c.equals("536.png")){
                villeview.im
                        .setImageResource(R.drawable.e36);}


            // The 6xx names use the no-shift rule as well. "600.png" selects the bare f, then f
            // plus the last two digits follows, up to "648.png" selecting f48.
            if(c.equals("600.png")){
                villeview.im
                        .setImageResource(R.drawable.f);}
            if(c.equals("601.png")){
                villeview.im
                        .setImageResource(R.drawable.f1);}
            if(c.equals("602.png")){
                villeview.im
                        .setImageResource(R.drawable.f2);}
            if(c.equals("603.png")){
                villeview.im
                        .setImageResource(R.drawable.f3);}
            if(c.equals("604.png")){
                villeview.im
                        .setImageResource(R.drawable.f4);}
            if(c.equals("605.png")){
                villeview.im
                        .setImageResource(R.drawable.f5);}
            // "606.png" keeps 06, so the suffix is 6 and the drawable is f6.
            if(c.equals("606.png")){
                villeview.im
                        .setImageResource(R.drawable.f6);}
            if(c.equals("607.png")){
                villeview.im
                        .setImageResource(R.drawable.f7);}
            if(c.equals("608.png")){
                villeview.im
                        .setImageResource(R.drawable.f8);}
            if(c.equals("609.png")){
                villeview.im
                        .setImageResource(R.drawable.f9);}
            if(c.equals("610.png")){
                villeview.im
                        .setImageResource(R.drawable.f10);}
            if(c.equals("611.png")){
                villeview.im
                        .setImageResource(R.drawable.f11);}
            if(c.equals("612.png")){
                villeview.im
                        .setImageResource(R.drawable.f12);}
            if(c.equals("613.png")){
                villeview.im
                        .setImageResource(R.drawable.f13);}
            if(c.equals("614.png")){
                villeview.im
                        .setImageResource(R.drawable.f14);}
            if(c.equals("615.png")){
                villeview.im
                        .setImageResource(R.drawable.f15);}
            if(c.equals("616.png")){
                villeview.im
                        .setImageResource(R.drawable.f16);}
            if(c.equals("617.png")){
                villeview.im
                        .setImageResource(R.drawable.f17);}
            if(c.equals("618.png")){
                villeview.im
                        .setImageResource(R.drawable.f18);}
            if(c.equals("619.png")){
                villeview.im
                        .setImageResource(R.drawable.f19);}
            // "620.png" keeps 20, so the drawable is f20.
            if(c.equals("620.png")){
                villeview.im
                        .setImageResource(R.drawable.f20);}
            if(c.equals("621.png")){
                villeview.im
                        .setImageResource(R.drawable.f21);}
            if(c.equals("622.png")){
                villeview.im
                        .setImageResource(R.drawable.f22);}
            if(c.equals("623.png")){
                villeview.im
                        .setImageResource(R.drawable.f23);}
            if(c.equals("624.png")){
                villeview.im
                        .setImageResource(R.drawable.f24);}
            if(c.equals("625.png")){
                villeview.im
                        .setImageResource(R.drawable.f25);}
            if(c.equals("626.png")){
                villeview.im
                        .setImageResource(R.drawable.f26);}
            if(c.equals("627.png")){
                villeview.im
                        .setImageResource(R.drawable.f27);}
            if(c.equals("628.png")){
                villeview.im
                        .setImageResource(R.drawable.f28);}
            if(c.equals("629.png")){
                villeview.im
                        .setImageResource(R.drawable.f29);}
            if(c.equals("630.png")){
                villeview.im
                        .setImageResource(R.drawable.f30);}
            if(c.equals("631.png")){
                villeview.im
                        .setImageResource(R.drawable.f31);}
            if(c.equals("631.png")){
                villeview.im
                        .setImageResource(R.drawable.f31);}
            if(c.equals("632.png")){
                villeview.im
                        .setImageResource(R.drawable.f32);}
            if(c.equals("633.png")){
                villeview.im
                        .setImageResource(R.drawable.f33);}
            if(c.equals("634.png")){
                villeview.im
                        .setImageResource(R.drawable.f34);}
            if(c.equals("635.png")){
                villeview.im
                        .setImageResource(R.drawable.f35);}
            if(c.equals("636.png")){
                villeview.im
                        .setImageResource(R.drawable.f36);}
            if(c.equals("637.png")){
                villeview.im
                        .setImageResource(R.drawable.f37);}
            if(c.equals("638.png")){
                villeview.im
                        .setImageResource(R.drawable.f38);}
            if(c.equals("639.png")){
                villeview.im
                        .setImageResource(R.drawable.f39);}
            // "640.png" keeps 40, so the drawable is f40.
            if(c.equals("640.png")){
                villeview.im
                        .setImageResource(R.drawable.f40);}
            if(c.equals("641.png")){
                villeview.im
                        .setImageResource(R.drawable.f41);}
            if(c.equals("642.png")){
                villeview.im
                        .setImageResource(R.drawable.f42);}


            // The f checks continue past 642 with the same rule: "643.png" keeps 43 and selects
            // f43.
            if(c.equals("643.png")){
                villeview.im
                        .setImageResource(R.drawable.f43);}
            if(c.equals("644.png")){
                villeview.im
                        .setImageResource(R.drawable.f44);}
            if(c.equals("645.png")){
                villeview.im
                        .setImageResource(R.drawable.f45);}
            if(c.equals("646.png")){
                villeview.im
                        .setImageResource(R.drawable.f46);}
            if(c.equals("647.png")){
                villeview.im
                        .setImageResource(R.drawable.f47);}
            // "648.png" selecting f48 is the last 6xx name. Names from "649.png" onward in the 6xx
            // range match nothing.
            if(c.equals("648.png")){
                villeview.im
                        .setImageResource(R.drawable.f48);}


            // The 7xx names select h drawables by the no-shift rule. They run from "700.png" on
            // the bare h to "726.png" on h26.
            if(c.equals("700.png")){
                villeview.im
                        .setImageResource(R.drawable.h);}
            if(c.equals("701.png")){
                villeview.im
                        .setImageResource(R.drawable.h1);}
            if(c.equals("702.png")){
                villeview.im
                        .setImageResource(R.drawable.h2);}
            if(c.equals("703.png")){
                villeview.im
                        .setImageResource(R.drawable.h3);}
            if(c.equals("704.png")){
                villeview.im
                        .setImageResource(R.drawable.h4);}
            if(c.equals("705.png")){
                villeview.im
                        .setImageResource(R.drawable.h5);}
            if(c.equals("706.png")){
                villeview.im
                        .setImageResource(R.drawable.h6);}
            // "707.png" keeps 07, so the drawable is h7.
            if(c.equals("707.png")){
                villeview.im
                        .setImageResource(R.drawable.h7);}
            if(c.equals("708.png")){
                villeview.im
                        .setImageResource(R.drawable.h8);}
            if(c.equals("709.png")){
                villeview.im
                        .setImageResource(R.drawable.h9);}
            if(c.equals("710.png")){
                villeview.im
                        .setImageResource(R.drawable.h10);}
            if(c.equals("711.png")){
                villeview.im
                        .setImageResource(R.drawable.h11);}
            if(c.equals("712.png")){
                villeview.im
                        .setImageResource(R.drawable.h12);}
            // "713.png" keeps 13, so the drawable is h13.
            if(c.equals("713.png")){
                villeview.im
                        .setImageResource(R.drawable.h13);}
            if(c.equals("714.png")){
                villeview.im
                        .setImageResource(R.drawable.h14);}
            if(c.equals("715.png")){
                villeview.im
                        .setImageResource(R.drawable.h15);}
            if(c.equals("716.png")){
                villeview.im
                        .setImageResource(R.drawable.h16);}
            if(c.equals("717.png")){
                villeview.im
                        .setImageResource(R.drawable.h17);}
            if(c.equals("718.png")){
                villeview.im
                        .setImageResource(R.drawable.h18);}
            if(c.equals("719.png")){
                villeview.im
                        .setImageResource(R.drawable.h19);}
            if(c.equals("720.png")){
                villeview.im
                        .setImageResource(R.drawable.h20);}
            // "721.png" keeps 21, so the drawable is h21.
            if(c.equals("721.png")){
                villeview.im
                        .setImageResource(R.drawable.h21);}
            if(c.equals("722.png")){
                villeview.im
                        .setImageResource(R.drawable.h22);}
            if(c.equals("723.png")){
                villeview.im
                        .setImageResource(R.drawable.h23);}
            if(c.equals("724.png")){
                villeview.im
                        .setImageResource(R.drawable.h24);}
            if(c.equals("725.png")){
                villeview.im
                        .setImageResource(R.drawable.h25);}
            if(c.equals("726.png")){
                villeview.im
                        .setImageResource(R.drawable.h26);}

            // The 8xx names select j drawables by the no-shift rule. They run from the bare j for
            // "800.png" through j29 for "829.png".
            if(c.equals("800.png")){
                villeview.im
                        .setImageResource(R.drawable.j);}
            if(c.equals("801.png")){
                villeview.im
                        .setImageResource(R.drawable.j1);}
            if(c.equals("802.png")){
                villeview.im
                        .setImageResource(R.drawable.j2);}
            if(c.equals("803.png")){
                villeview.im
                        .setImageResource(R.drawable.j3);}
            if(c.equals("804.png")){
                villeview.im
                        .setImageResource(R.drawable.j4);}
            if(c.equals("805.png")){
                villeview.im
                        .setImageResource(R.drawable.j5);}
            if(c.equals("806.png")){
                villeview.im
                        .setImageResource(R.drawable.j6);}
            if(c.equals("807.png")){
                villeview.im
                        .setImageResource(R.drawable.j7);}
            if(c.equals("808.png")){
                villeview.im
                        .setImageResource(R.drawable.j8);}
            if(c.equals("809.png")){
                villeview.im
                        .setImageResource(R.drawable.j9);}
            if(c.equals("810.png")){
                villeview.im
                        .setImageResource(R.drawable.j10);}
            if(c.equals("811.png")){
                villeview.im
                        .setImageResource(R.drawable.j11);}
            if(c.equals("812.png")){
                villeview.im
                        .setImageResource(R.drawable.j12);}
            if(c.equals("813.png")){
                villeview.im
                        .setImageResource(R.drawable.j13);}
            // "814.png" keeps 14, so the drawable is j14.
            if(c.equals("814.png")){
                villeview.im
                        .setImageResource(R.drawable.j14);}
            if(c.equals("815.png")){
                villeview.im
                        .setImageResource(R.drawable.j15);}
            if(c.equals("816.png")){
                villeview.im
                        .setImageResource(R.drawable.j16);}
            if(c.equals("817.png")){
                villeview.im
                        .setImageResource(R.drawable.j17);}
            if(c.equals("818.png")){
                villeview.im
                        .setImageResource(R.drawable.j18);}
            if(c.equals("819.png")){
                villeview.im
                        .setImageResource(R.drawable.j19);}
            if(c.equals("820.png")){
                villeview.im
                        .setImageResource(R.drawable.j20);}
            if(c.equals("821.png")){
                villeview.im
                        .setImageResource(R.drawable.j21);}
            // "822.png" keeps 22, so the drawable is j22.
            if(c.equals("822.png")){
                villeview.im
                        .setImageResource(R.drawable.j22);}
            if(c.equals("823.png")){
                villeview.im
                        .setImageResource(R.drawable.j23);}
            if(c.equals("824.png")){
                villeview.im
                        .setImageResource(R.drawable.j24);}
            if(c.equals("825.png")){
                villeview.im
                        .setImageResource(R.drawable.j25);}
            if(c.equals("826.png")){
                villeview.im
                        .setImageResource(R.drawable.j26);}
            if(c.equals("827.png")){
                villeview.im
                        .setImageResource(R.drawable.j27);}
            if(c.equals("828.png")){
                villeview.im
                        .setImageResource(R.drawable.j28);}
            if(c.equals("829.png")){
                villeview.im
                        .setImageResource(R.drawable.j29);}





            // The 9xx names select k drawables by the no-shift rule, from the bare k for "900.png"
            // up to k29 for "929.png". This is the last group. A non-URL description that matches
            // none of the names in this method leads to no setImageResource call for the row.
            if(c.equals("900.png")){
                villeview.im
                        .setImageResource(R.drawable.k);}
            if(c.equals("901.png")){
                villeview.im
                        .setImageResource(R.drawable.k1);}
            if(c.equals("902.png")){
                villeview.im
                        .setImageResource(R.drawable.k2);}
            if(c.equals("903.png")){
                villeview.im
                        .setImageResource(R.drawable.k3);}
            if(c.equals("904.png")){
                villeview.im
                        .setImageResource(R.drawable.k4);}
            if(c.equals("905.png")){
                villeview.im
                        .setImageResource(R.drawable.k5);}
            if(c.equals("906.png")){
                villeview.im
                        .setImageResource(R.drawable.k6);}
            if(c.equals("907.png")){
                villeview.im
                        .setImageResource(R.drawable.k7);}
            if(c.equals("908.png")){
                villeview.im
                        .setImageResource(R.drawable.k8);}
            if(c.equals("909.png")){
                villeview.im
                        .setImageResource(R.drawable.k9);}
            if(c.equals("910.png")){
                villeview.im
                        .setImageResource(R.drawable.k10);}
            if(c.equals("910.png")){
                villeview.im
                        .setImageResource(R.drawable.k10);}
            // "911.png" keeps 11, so the drawable is k11.
            if(c.equals("911.png")){
                villeview.im
                        .setImageResource(R.drawable.k11);}
            if(c.equals("912.png")){
                villeview.im
                        .setImageResource(R.drawable.k12);}
            if(c.equals("913.png")){
                villeview.im
                        .setImageResource(R.drawable.k13);}
            if(c.equals("914.png")){
                villeview.im
                        .setImageResource(R.drawable.k14);}
            if(c.equals("915.png")){
                villeview.im
                        .setImageResource(R.drawable.k15);}
            if(c.equals("916.png")){
                villeview.im
                        .setImageResource(R.drawable.k16);}
            if(c.equals("917.png")){
                villeview.im
                        .setImageResource(R.drawable.k17);}
            // "918.png" keeps 18, so the drawable is k18.
            if(c.equals("918.png")){
                villeview.im
                        .setImageResource(R.drawable.k18);}
            if(c.equals("919.png")){
                villeview.im
                        .setImageResource(R.drawable.k19);}
            if(c.equals("920.png")){
                villeview.im
                        .setImageResource(R.drawable.k20);}
            if(c.equals("921.png")){
                villeview.im
                        .setImageResource(R.drawable.k21);}
            if(c.equals("922.png")){
                villeview.im
                        .setImageResource(R.drawable.k22);}
            if(c.equals("923.png")){
                villeview.im
                        .setImageResource(R.drawable.k23);}
            // "924.png" keeps 24, so the drawable is k24.
            if(c.equals("924.png")){
                villeview.im
                        .setImageResource(R.drawable.k24);}
            if(c.equals("925.png")){
                villeview.im
                        .setImageResource(R.drawable.k25);}
            if(c.equals("926.png")){
                villeview.im
                        .setImageResource(R.drawable.k26);}
            if(c.equals("927.png")){
                villeview.im
                        .setImageResource(R.drawable.k27);}
            if(c.equals("928.png")){
                villeview.im
                        .setImageResource(R.drawable.k28);}
            // "929.png" selecting k29 is the final comparison. After it, control leaves the
            // non-URL branch.
            if(c.equals("929.png")){
                villeview.im
                        .setImageResource(R.drawable.k29);}



        }
        // The promo value is read only after the name and icon have been applied to the row.
        String promo=FAMILLE.get(position).getpromo();

        // Integer.parseInt accepts an optional sign followed by decimal digits. A null, empty or
        // non-numeric promo throws NumberFormatException here. That exception escapes getView
        // after the row's text and icon have already been set.
        int result = Integer.parseInt(promo);

        // The returned row is the recycled view when one was passed in, otherwise the newly
        // inflated one. Either way its tag holds the holder for the next reuse.
        return view;
    }

}
