/* Stand-in for CityPickerView (not served): a dialog listing the provinces of the app's
 * assets/district.json; a tap goes down a level (province, city, district) and the third tap returns the
 * three choices through onSelected. The file is a JSON array of {name, level, districts: [same shape]}. */
package com.lljjcoder.style.cityjd;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class JDCityPicker {
    private static final String FILE = "district.json";

    private Context context;
    private JDCityConfig config;
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    /**
     * The config is stored but never read in this stub, so the picker always walks down through
     * province, city and district, whereas the library reads the show type to decide how many
     * levels to offer.
     */
    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        JSONArray provinces;
        try {
            // The places come from the calling app's assets/district.json in this stub, unlike the
            // library, which ships its own bundled city data.
            provinces = new JSONArray(read(context));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("assets/" + FILE + " is missing or not a JSON array", e);
        }
        ListView list = new ListView(context);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        // The places chosen so far are shown above the list.
        TextView path = new TextView(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        path.setPadding(pad, pad, pad, pad / 2);
        path.setVisibility(View.GONE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(path);
        content.addView(list);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(content)
                .setNegativeButton(android.R.string.cancel, (d, which) -> d.cancel())
                .setOnCancelListener(d -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .create();
        // chosen[0..2] hold the province, city and district picked so far; level is how many are set.
        JSONObject[] chosen = new JSONObject[3];
        int[] level = {0};
        JSONArray[] shown = {provinces};
        show(adapter, shown[0]);
        list.setOnItemClickListener((parent, view, position, id) -> {
            JSONObject item = shown[0].optJSONObject(position);
            if (item == null) {
                return;
            }
            chosen[level[0]++] = item;
            JSONArray below = item.optJSONArray("districts");
            if (level[0] < 3 && below != null && below.length() > 0) {
                shown[0] = below;
                show(adapter, below);
                list.setSelection(0);
                path.setText(pathOf(chosen, level[0]));
                path.setVisibility(View.VISIBLE);
                return;
            }
            // A place with no lower level (or the third level) ends the choice; missing levels are empty.
            dialog.dismiss();
            if (listener != null) {
                listener.onSelected(new ProvinceBean(nameOf(chosen[0])), new CityBean(nameOf(chosen[1])),
                        new DistrictBean(nameOf(chosen[2])));
            }
        });
        dialog.show();
    }

    private static void show(ArrayAdapter<String> adapter, JSONArray items) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            names.add(nameOf(items.optJSONObject(i)));
        }
        adapter.clear();
        adapter.addAll(names);
    }

    private static String pathOf(JSONObject[] chosen, int count) {
        StringBuilder path = new StringBuilder();
        for (int i = 0; i < count; i++) {
            path.append(nameOf(chosen[i]));
        }
        return path.toString();
    }

    private static String nameOf(JSONObject place) {
        return place == null ? "" : place.optString("name", "");
    }

    private static String read(Context context) throws IOException {
        try (InputStream in = context.getAssets().open(FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
