package com.garmeza.android2.job.questionnaire;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Answer share of each option of one question, as the text the server gives in "percent", in the
 * order of the question's options.
 */
final class OptionPercentages {

    final String[] percentages = new String[4];

    /**
     * Expects at most four options. Slots past the options' count stay null, and an option without
     * "percent" gives "".
     */
    OptionPercentages(JSONArray options) throws JSONException {
        for (int i = 0; i < options.length(); i++) {
            percentages[i] = options.getJSONObject(i).optString("percent");
        }
    }
}
