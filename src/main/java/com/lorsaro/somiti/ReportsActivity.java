/*
 * Shows a line chart of every saving's amount, plus daily and monthly collection figures, and
 * exports members or savings to CSV files that are then shared. The daily, monthly and yearly
 * toggle buttons all redraw the same chart, since both setupMonthlyChart and setupYearlyChart call
 * setupChart. Each export writes a fixed-name file in the app's external files directory. The file
 * is then handed to a share chooser through a FileProvider content URI.
 */
package com.lorsaro.somiti;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.lorsaro.somiti.databinding.ActivityReportsBinding;
import com.lorsaro.somiti.db.AppDatabase;
import com.lorsaro.somiti.models.Member;
import com.lorsaro.somiti.models.Saving;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ReportsActivity extends AppCompatActivity {
    private ActivityReportsBinding binding;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReportsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.topAppBar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        
        setupChart();
        loadHighlights();
        
        // The listener also fires when a button is unchecked, so only the newly checked button
        // causes a redraw.
        binding.toggleGroup.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (isChecked) {
                if (checkedId == R.id.btnDaily) setupChart();
                else if (checkedId == R.id.btnMonthly) setupMonthlyChart();
                else if (checkedId == R.id.btnYearly) setupYearlyChart();
            }
        });
        
        binding.btnExportMembers.setOnClickListener(v -> exportMembers());
        binding.btnExportSavings.setOnClickListener(v -> exportSavings());
    }
    
    private void setupChart() {
        List<Saving> savings = AppDatabase.getInstance(this).savingDao().getAllSavings();
        ArrayList<Entry> entries = new ArrayList<>();
        // The list is walked backwards so the last saving returned gets x = 0. For three savings,
        // i = 2, 1, 0 map to x = 0, 1, 2. Amounts are narrowed to float for the chart.
        for (int i = savings.size() - 1; i >= 0; i--) {
            Saving s = savings.get(i);
            entries.add(new Entry(savings.size() - 1 - i, (float)s.getAmount()));
        }
        
        LineDataSet dataSet = new LineDataSet(entries, "Savings");
        dataSet.setColor(ContextCompat.getColor(this, R.color.primary));
        dataSet.setCircleColor(ContextCompat.getColor(this, R.color.secondary));
        dataSet.setLineWidth(2f);
        dataSet.setCircleRadius(4f);
        // Amount labels are not drawn on the points, only the line and circles.
        dataSet.setDrawValues(false);
        
        LineData lineData = new LineData(dataSet);
        binding.savingsChart.setData(lineData);
        binding.savingsChart.getDescription().setEnabled(false);
        binding.savingsChart.animateX(1000);
        // invalidate forces a redraw with the new data set.
        binding.savingsChart.invalidate();
    }

    private void loadHighlights() {
        // Daily
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        double today = AppDatabase.getInstance(this).savingDao().getTodaySavings(cal.getTimeInMillis());
        binding.tvDailyStats.setText("Daily Collection: ৳ " + today);
        
        // Monthly (Current Month)
        cal.set(Calendar.DAY_OF_MONTH, 1);
        double monthly = AppDatabase.getInstance(this).savingDao().getTodaySavings(cal.getTimeInMillis()); // Using same query for monthly start
        binding.tvMonthlyStats.setText("Monthly Collection: ৳ " + monthly);
    }

    private void setupMonthlyChart() {
        setupChart(); 
    }

    private void setupYearlyChart() {
        setupChart();
    }
    
    private void exportMembers() {
        List<Member> members = AppDatabase.getInstance(this).memberDao().getAllMembers();
        // The file name is fixed, and FileWriter truncates an existing file, so each export
        // replaces the previous report.
        File file = new File(getExternalFilesDir(null), "Members_Report.csv");
        try (FileWriter writer = new FileWriter(file)) {
            writer.append("ID,MemberID,Name,Mobile,Address,NID\n");
            for (Member m : members) {
                // The numeric id is written as is, while the text fields go through csv() so a
                // comma cannot add a column.
                writer.append(String.valueOf(m.getId())).append(",")
                      .append(csv(m.getMemberId())).append(",")
                      .append(csv(m.getName())).append(",")
                      .append(csv(m.getMobile())).append(",")
                      .append(csv(m.getAddress())).append(",")
                      .append(csv(m.getNid())).append("\n");
            }
            // The toast and share only run if every write succeeded. An IOException skips both and
            // goes to the catch.
            Toast.makeText(this, "Members Exported", Toast.LENGTH_SHORT).show();
            shareFile(file);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Export failed", Toast.LENGTH_SHORT).show();
        }
    }
    
    private void exportSavings() {
        List<Saving> savings = AppDatabase.getInstance(this).savingDao().getAllSavings();
        File file = new File(getExternalFilesDir(null), "Savings_Report.csv");
        try (FileWriter writer = new FileWriter(file)) {
            writer.append("ID,MemberID,Amount,Date,Type\n");
            // A single formatter is used for all rows, giving day/month/year in the device time
            // zone with the time of day dropped.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            for (Saving s : savings) {
                writer.append(String.valueOf(s.getId())).append(",")
                      .append(String.valueOf(s.getMemberId())).append(",")
                      .append(String.valueOf(s.getAmount())).append(",")
                      .append(sdf.format(new Date(s.getDate()))).append(",")
                      .append(s.getType()).append("\n");
            }
            Toast.makeText(this, "Savings Exported", Toast.LENGTH_SHORT).show();
            shareFile(file);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Export failed", Toast.LENGTH_SHORT).show();
        }
    }

    // Commas would shift the columns and an empty field may be null, so both become plain text.
    private static String csv(String value) {
        return value == null ? "" : value.replace(",", " ");
    }

    private void shareFile(File file) {
        // The authority must match a FileProvider registered for this package, or getUriForFile
        // throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/csv");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this flag the app picked in the chooser could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share Report"));
    }

    @Override public boolean onSupportNavigateUp() { finish(); return true; }
}
