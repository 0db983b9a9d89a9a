// Stand-in for Leku (com.adevinta.leku), which no registry here serves. The real picker chooses a
// place on a Google map with Places search, which can't be had here; this activity takes the
// latitude and longitude as numbers (starting from the location it was given, if any) and returns
// them as the "latitude" and "longitude" extras of a RESULT_OK result.
package com.adevinta.leku;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class LocationPickerActivity extends Activity {
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    static final String BACK_PRESSED_RETURN_OK = "back_pressed_return_ok";

    private EditText latitude;
    private EditText longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        latitude = field("Latitude", intent.hasExtra(LATITUDE) ? String.valueOf(intent.getDoubleExtra(LATITUDE, 0.0)) : "");
        longitude = field("Longitude", intent.hasExtra(LONGITUDE) ? String.valueOf(intent.getDoubleExtra(LONGITUDE, 0.0)) : "");
        Button select = new Button(this);
        select.setText(android.R.string.ok);
        select.setOnClickListener(v -> returnLocation());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(latitude);
        layout.addView(longitude);
        layout.addView(select);
        setContentView(layout);
    }

    private EditText field(String name, String value) {
        EditText field = new EditText(this);
        field.setHint(name);
        field.setContentDescription(name);
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        field.setText(value);
        return field;
    }

    /** Returns the location typed; a field that isn't a number leaves the activity open. */
    private void returnLocation() {
        try {
            Intent result = new Intent()
                    .putExtra(LATITUDE, Double.parseDouble(latitude.getText().toString()))
                    .putExtra(LONGITUDE, Double.parseDouble(longitude.getText().toString()));
            setResult(RESULT_OK, result);
            finish();
        } catch (NumberFormatException e) {
            latitude.requestFocus();
        }
    }

    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra(BACK_PRESSED_RETURN_OK, false)) {
            returnLocation();
            if (isFinishing()) return;
        }
        super.onBackPressed();
    }

    public static class Builder {
        private Double latitude;
        private Double longitude;
        private boolean backPressedReturnOk;

        public Builder withLocation(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
            return this;
        }

        public Builder shouldReturnOkOnBackPressed() {
            backPressedReturnOk = true;
            return this;
        }

        // The options below shape the map, its search and its layout, which this picker does not have.
        public Builder withGeolocApiKey(String apiKey) {
            return this;
        }

        public Builder withSearchZone(String zone) {
            return this;
        }

        public Builder withDefaultLocaleSearchZone() {
            return this;
        }

        public Builder withZipCodeHidden() {
            return this;
        }

        public Builder withSatelliteViewHidden() {
            return this;
        }

        public Builder withGoogleTimeZoneEnabled() {
            return this;
        }

        public Builder withVoiceSearchHidden() {
            return this;
        }

        public Builder withUnnamedRoadHidden() {
            return this;
        }

        public Builder withLegacyLayout() {
            return this;
        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, LocationPickerActivity.class);
            if (latitude != null) {
                intent.putExtra(LATITUDE, latitude.doubleValue());
                intent.putExtra(LONGITUDE, longitude.doubleValue());
            }
            intent.putExtra(BACK_PRESSED_RETURN_OK, backPressedReturnOk);
            return intent;
        }
    }
}
