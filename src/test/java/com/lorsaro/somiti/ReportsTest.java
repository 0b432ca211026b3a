/*
 * Checks the reports screen: its savings line chart, its daily and monthly collection totals, and
 * CSV export through a share chooser carrying a FileProvider content URI. setUpData seeds three
 * members and four savings, dated so that both totals are predictable, and then opens the screen.
 * Each test must call it first, because screen and earlierInMonth are only set there.
 */
package com.lorsaro.somiti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.lorsaro.somiti.models.Member;
import com.lorsaro.somiti.models.Saving;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;

public class ReportsTest extends AppTest {
    private ReportsActivity screen;
    /**
     * The part of the month total that comes from the two earlier savings: 300 when they fall in
     * this month, 0 when they are moved 40 days back.
     */
    private double earlierInMonth;

    private void setUpData() {
        for (String address : new String[] {"Mirpur, Dhaka", "Khulna", "Sylhet"}) {
            Member m = new Member();
            // Names and ids come from the address length, so "Mirpur, Dhaka" (13 characters) gives
            // Member 13 and MEM-0013.
            m.setName("Member " + address.length());
            m.setMemberId("MEM-00" + address.length());
            m.setMobile("017");
            m.setAddress(address);
            m.setNid("1");
            db.memberDao().insert(m);
        }
        Calendar earlier = Calendar.getInstance();
        // On the 1st there is no earlier day in the same month, so the earlier savings go 40 days
        // back, which is always outside this month. On any other day they go to the 1st at noon.
        boolean sameMonth = earlier.get(Calendar.DAY_OF_MONTH) > 1;
        if (sameMonth) earlier.set(Calendar.DAY_OF_MONTH, 1);
        else earlier.add(Calendar.DAY_OF_MONTH, -40);
        earlier.set(Calendar.HOUR_OF_DAY, 12);
        long now = System.currentTimeMillis();
        // The first two savings are one second apart on the earlier day. The last two are today
        // and give the daily total 300 + 400 = 700.
        long[] dates = {earlier.getTimeInMillis(), earlier.getTimeInMillis() + 1000, now - 1000, now};
        double[] amounts = {100, 200, 300, 400};
        for (int i = 0; i < 4; i++) {
            Saving s = new Saving();
            // Member ids cycle 1, 2, 3, 1, so member 1 gets both the first and the last saving.
            s.setMemberId(1 + i % 3);
            s.setAmount(amounts[i]);
            s.setDate(dates[i]);
            s.setType("MONTHLY");
            db.savingDao().insert(s);
        }
        earlierInMonth = sameMonth ? 300 : 0;
        loginAs("SUPER_ADMIN");
        screen = Robolectric.buildActivity(ReportsActivity.class).setup().get();
    }

    /**
     * Clicks an export button and follows the chooser to the attached stream, checking that it is
     * a content URI from the app's file provider with the given name. Then reads that file from
     * the external files directory.
     */
    private List<String> export(int button, String file) throws Exception {
        screen.findViewById(button).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.lorsaro.somiti.fileprovider", uri.getAuthority());
        assertEquals(file, uri.getLastPathSegment());
        return Files.readAllLines(new File(screen.getExternalFilesDir(null), file).toPath());
    }

    @Test
    public void chartAndCollectionsFollowSavings() {
        setUpData();
        LineChart chart = screen.findViewById(R.id.savingsChart);
        List<Entry> points = chart.getData().getDataSetByIndex(0).getEntries();
        assertEquals(4, points.size());
        for (int i = 0; i < 4; i++) {
            // Each saving becomes one point: x is its index and y its amount (100, 200, 300, 400),
            // in the order added, which is also date order.
            assertEquals(i, points.get(i).getX(), 0);
            assertEquals(100 * (i + 1), points.get(i).getY(), 0);
        }
        assertEquals("Daily Collection: ৳ 700.0", text(screen, R.id.tvDailyStats));
        // Today's 700 plus earlierInMonth, so the text is 1000.0 or 700.0 depending on the day the
        // test runs.
        assertEquals("Monthly Collection: ৳ " + (700 + earlierInMonth), text(screen, R.id.tvMonthlyStats));

        LineData before = chart.getData();
        // Switching to monthly must install a new LineData object, not change the old one in
        // place.
        screen.findViewById(R.id.btnMonthly).performClick();
        assertNotSame(before, chart.getData());
    }

    @Test
    public void exportsMembersAndSavingsAsCsv() throws Exception {
        setUpData();
        List<String> members = export(R.id.btnExportMembers, "Members_Report.csv");
        assertEquals(4, members.size());
        assertEquals("ID,MemberID,Name,Mobile,Address,NID", members.get(0));
        // The comma in "Mirpur, Dhaka" becomes a space, so the address stays one CSV column and
        // the line reads "Mirpur  Dhaka".
        assertEquals("1,MEM-0013,Member 13,017,Mirpur  Dhaka,1", members.get(1));

        List<String> savings = export(R.id.btnExportSavings, "Savings_Report.csv");
        // A header plus four savings. The first data row is saving 4, the newest, so savings are
        // exported newest first, with dates as dd/MM/yyyy.
        assertEquals(5, savings.size());
        assertEquals("ID,MemberID,Amount,Date,Type", savings.get(0));
        String today = new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date());
        assertEquals("4,1,400.0," + today + ",MONTHLY", savings.get(1));
    }
}
