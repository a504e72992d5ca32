/*
 * Handles a tap on one star row of the star list. It compares the row item's name with 27 fixed
 * names. On a match it stores a code from n1 to n27 under "rasii" and the matched name under
 * "rasii2" through the activity's prefs object, then opens RasiphalaluMain. The holder supplies
 * the activity, which is both the Context for the writes and the starter of the next screen. Both
 * writes finish before startActivity is called, and a name that matches no branch does nothing.
 */
package app.horoscope.list;

import android.content.Intent;
import android.view.View;

import com.branorex.rashifal.horoscope.RasiphalaluMain;
import com.branorex.rashifal.horoscope.StarListActivity;

public class RasiClickListener implements View.OnClickListener {

    public final StarListActivity.StarItemHolder holder;
    public final StarItem item;

    /**
     * Both references are final and set only here, so each listener reports the same item and
     * activity for its whole life.
     */
    public RasiClickListener(StarListActivity.StarItemHolder holder, StarItem item) {
        this.holder = holder;
        this.item = item;
    }
    @Override
    public void onClick(View view) {

        // The activity comes from the holder rather than from the clicked view; it is the Context
        // for every preference write and the launcher of the next screen.
        StarListActivity starListActivity = holder.activity;
        // Concatenating with "" turns a null name into the text "null", which matches no branch,
        // so a missing name is ignored instead of throwing.
        String str2 = "" + item.name;

        if (str2.equals("अश्विनी")) {

            // equals compares exact UTF-16 code units, so a name with extra spaces or a different
            // Unicode composition of the same letters falls through every branch. Codes are
            // one-based and follow the order of the checks, starting at n1 here.
            starListActivity.prefs.putString2(starListActivity, "rasii", "n1");
            starListActivity.prefs.putString2(starListActivity, "rasii2", "अश्विनी");
            // put rasi n1 & its name to prefs

            Intent intent;
            // The Intent names RasiphalaluMain explicitly and carries no extras or flags; the
            // chosen star travels only through the two keys written above, and both writes have
            // already committed synchronously when the new screen is requested.
            intent = new Intent(starListActivity, RasiphalaluMain.class);
            starListActivity.startActivity(intent);
        }

        else if (str2.equals("भरणी")) {

            // Example: tapping the second star stores "n2" under "rasii" and its name under
            // "rasii2", overwriting whatever an earlier tap left under both keys.
            starListActivity.prefs.putString2(starListActivity, "rasii", "n2");
            starListActivity.prefs.putString2(starListActivity, "rasii2", "भरणी");
            // put rasi n2 & its name to prefs

            Intent intent;
            intent = new Intent(starListActivity, RasiphalaluMain.class);
            starListActivity.startActivity(intent);
        }

        else if (str2.equals("कृतिका")) {

            // The two keys are written by separate putString2 calls, each with its own commit, so
            // between them the file briefly holds the new code beside the previous name.
            starListActivity.prefs.putString2(starListActivity, "rasii", "n3");
            starListActivity.prefs.putString2(starListActivity, "rasii2", "कृतिका");
            // put rasi n3 & its name to prefs

            Intent intent;
            intent = new Intent(starListActivity, RasiphalaluMain.class);
            starListActivity.startActivity(intent);
        }

        else if (str2.equals("रोहिणी")) {

            starListActivity.prefs.putString2(starListActivity, "rasii", "n4");
            starListActivity.prefs.putString2(starListActivity, "rasii2", "रोहिणी");
            // put rasi n4 & its name to prefs

            Intent intent;
            intent = new Intent(starListActivity, RasiphalaluMain.class);
            starListActivity.startActivity(intent);
        }

        else if (str2.equals("मृगशिरा")) {

            // Each branch repeats the same three steps, with only the code and the name changing.
            // A new star needs a new branch with the next free code, and a renamed one must change
            // the compared text and the stored name together.
            starListActivity.prefs.putString2(starListActivity, "rasii", "n5");
            starListActivity.prefs.putString2(starListActivity, "rasii2", "मृगशिरा");
            // put rasi n5 & its name to prefs

            Intent intent;
            intent = new Intent(starListActivity, RasiphalaluMain.class);
            starListActivity.startActivity(intent);
        }

        else if (str2.equals("आर्द्रा")) {

            starListActivity.prefs.putString2(starListActivity, "rasii", "n6");
            starListActivity.prefs.putString2(starListActivity, "rasii2", "आर्द्रा");
            // put rasi n6 & its name to prefs

            Intent intent;
            intent = new Intent(starListActivity, RasiphalaluMain.class);
            starListActivity.startActivity(intent);
        }

        else if (str2.equals("पुनर्वसु")) {

            starListActivity.prefs.putString2(starListActivity, "rasii", "n7");
            starListActivity.prefs.putString2(starListActivity, "rasii2", "पुनर्वसु");
            // put rasi n7 & its name to prefs

            Intent intent;
            intent = new Intent(starListActivity, RasiphalaluMain.class);
            starListActivity.startActivity(intent);
        }

        else if (str2.equals("पुष्य")) {

            starListActivity.prefs.putString2(starListActivity, "rasii", "n8");
            starListActivity.prefs.putString2(starListActivity, "rasii2", "पुष्य");
            // put rasi n8 & its name to prefs

            Intent intent;
            intent = new Intent(starListActivity, RasiphalaluMain.class);
            starListActivity.startActivity(intent);
        }

        else if (str2.equals("अश्लेषा")) {

            starListActivity.prefs.putString2(starListActivity, "rasii", "n9");
            starListActivity.prefs.putString2(starListActivity, "rasii2", "अश्लेषा");
            // put rasi n9 & its name to prefs

            Intent intent;
            intent = new Intent(starListActivity, RasiphalaluMain.class);
            starListActivity.startActivity(intent);
        }

        else if (str2.equals("मघा")) {

            // From here the codes gain a second digit: "n10" is three characters where "n9" was
            // two, so anything parsing the stored code cannot assume a fixed length.
            starListActivity.prefs.putString2(starListActivity, "rasii", "n10");
            starListActivity.prefs.putString2(starListActivity, "rasii2", "मघा");
            // put rasi n10 & its name to prefs

            Intent intent;
            intent = new Intent(starListActivity, RasiphalaluMain.class);
            starListActivity.startActivity(intent);
        }

        else if (str2.equals("पूर्वाफाल्गुनी")) {

            starListActivity.prefs.putString2(starListActivity, "rasii", "n11");
            starListActivity.prefs.putString2(starListActivity, "rasii2", "पूर्वाफाल्गुनी");
            // put rasi n11 & its name to prefs

            Intent intent;
            intent = new Intent(starListActivity, RasiphalaluMain.class);
            starListActivity.startActivity(intent);
        }

        else if (str2.equals("उत्तराफाल्गुनी")) {

            starListActivity.prefs.putString2(starListActivity, "rasii", "n12");
            starListActivity.prefs.putString2(starListActivity, "rasii2", "उत्तराफाल्गुनी");
            // put rasi n12 & its name to prefs

            Intent intent;
            intent = new Intent(starListActivity, RasiphalaluMain.class);
            starListActivity.startActivity(intent);
        }

        else if (str2.equals("हस्त")) {

            starListActivity.prefs.putString2(starListActivity, "rasii", "n13");
            starListActivity.prefs.putString2(starListActivity, "rasii2", "हस्त");
            // put rasi n13 & its name to prefs

            Intent intent;
            intent = new Intent(starListActivity, RasiphalaluMain.class);
            starListActivity.startActivity(intent);
        }

        else if (str2.equals("चित्रा")) {

            // Only one branch can run per tap because all 27 names are distinct; their order
            // matters only for which code each name receives.
            starListActivity.prefs.putString2(starListActivity, "rasii", "n14");
            starListActivity.prefs.putString2(starListActivity, "rasii2", "चित्रा");
            // put rasi n14 & its name to prefs

            Intent intent;
            intent = new Intent(starListActivity, RasiphalaluMain.class);
            starListActivity.startActivity(intent);
        }

        else if (str2.equals("स्वाति")) {

            starListActivity.prefs.putString2(starListActivity, "rasii", "n15");
            starListActivity.prefs.putString2(starListActivity, "rasii2", "स्वाति");
            // put rasi n15 & its name to prefs

            Intent intent;
            intent = new Intent(starListActivity, RasiphalaluMain.class);
            starListActivity.startActivity(intent);
        }

        else if (str2.equals("विशाखा")) {

            starListActivity.prefs.putString2(starListActivity, "rasii", "n16");
            starListActivity.prefs.putString2(starListActivity, "rasii2", "विशाखा");
            // put rasi n16 & its name to prefs

            Intent intent;
            intent = new Intent(starListActivity, RasiphalaluMain.class);
            starListActivity.startActivity(intent);
        }

        else if (str2.equals("अनुराधा")) {

            starListActivity.prefs.putString2(starListActivity, "rasii", "n17");
            starListActivity.prefs.putString2(starListActivity, "rasii2", "अनुराधा");
            // put rasi n17 & its name to prefs

            Intent intent;
            intent = new Intent(starListActivity, RasiphalaluMain.class);
            starListActivity.startActivity(intent);
        }

        else if (str2.equals("ज्येष्ठ")) {

            starListActivity.prefs.putString2(starListActivity, "rasii", "n18");
            starListActivity.prefs.putString2(starListActivity, "rasii2", "ज्येष्ठ");
            // put rasi n18 & its name to prefs

            Intent intent;
            intent = new Intent(starListActivity, RasiphalaluMain.class);
            starListActivity.startActivity(intent);
        }

        else if (str2.equals("मूल")) {

            starListActivity.prefs.putString2(starListActivity, "rasii", "n19");
            starListActivity.prefs.putString2(starListActivity, "rasii2", "मूल");
            // put rasi n19 & its name to prefs

            Intent intent;
            intent = new Intent(starListActivity, RasiphalaluMain.class);
            starListActivity.startActivity(intent);
        }

        else if (str2.equals("\u092a\u0942\u0930\u094d\u0935\u093e\u0937\u093e\u095d\u093e")) {

            // The name here is written as Unicode escapes rather than literal letters; the same
            // escaped text is both compared and stored, so "rasii2" receives exactly the code
            // units that matched.
            starListActivity.prefs.putString2(starListActivity, "rasii", "n20");
            starListActivity.prefs.putString2(starListActivity, "rasii2", "\u092a\u0942\u0930\u094d\u0935\u093e\u0937\u093e\u095d\u093e");
            // put rasi n20 & its name to prefs

            Intent intent;
            intent = new Intent(starListActivity, RasiphalaluMain.class);
            starListActivity.startActivity(intent);
        }

        else if (str2.equals("\u0909\u0924\u094d\u0924\u0930\u093e\u0937\u093e\u095d\u093e")) {

            // As in the previous branch, the compared and stored names are the same escape
            // sequence, so they cannot drift apart unless one of them is edited alone.
            starListActivity.prefs.putString2(starListActivity, "rasii", "n21");
            starListActivity.prefs.putString2(starListActivity, "rasii2", "\u0909\u0924\u094d\u0924\u0930\u093e\u0937\u093e\u095d\u093e");
            // put rasi n21 & its name to prefs

            Intent intent;
            intent = new Intent(starListActivity, RasiphalaluMain.class);
            starListActivity.startActivity(intent);
        }

        else if (str2.equals("श्रवण")) {

            // Example: a tap on this row writes "n22" and the name, then requests RasiphalaluMain;
            // tapping again repeats both commits with the same values.
            starListActivity.prefs.putString2(starListActivity, "rasii", "n22");
            starListActivity.prefs.putString2(starListActivity, "rasii2", "श्रवण");
            // put rasi n22 & its name to prefs

            Intent intent;
            intent = new Intent(starListActivity, RasiphalaluMain.class);
            starListActivity.startActivity(intent);
        }

        else if (str2.equals("घनिष्ठा")) {

            starListActivity.prefs.putString2(starListActivity, "rasii", "n23");
            starListActivity.prefs.putString2(starListActivity, "rasii2", "घनिष्ठा");
            // put rasi n23 & its name to prefs

            Intent intent;
            intent = new Intent(starListActivity, RasiphalaluMain.class);
            starListActivity.startActivity(intent);
        }

        else if (str2.equals("शतभिषा")) {

            starListActivity.prefs.putString2(starListActivity, "rasii", "n24");
            starListActivity.prefs.putString2(starListActivity, "rasii2", "शतभिषा");
            // put rasi n24 & its name to prefs

            Intent intent;
            intent = new Intent(starListActivity, RasiphalaluMain.class);
            // startActivity on the list activity opens RasiphalaluMain on top of it without
            // finishing the list, so the user can return with Back and pick another star.
            starListActivity.startActivity(intent);
        }

        else if (str2.equals("पूर्वाभाद्रपद")) {

            starListActivity.prefs.putString2(starListActivity, "rasii", "n25");
            starListActivity.prefs.putString2(starListActivity, "rasii2", "पूर्वाभाद्रपद");
            // put rasi n25 & its name to prefs

            Intent intent;
            intent = new Intent(starListActivity, RasiphalaluMain.class);
            starListActivity.startActivity(intent);
        }

        else if (str2.equals("उत्तराभाद्रपद")) {

            starListActivity.prefs.putString2(starListActivity, "rasii", "n26");
            starListActivity.prefs.putString2(starListActivity, "rasii2", "उत्तराभाद्रपद");
            // put rasi n26 & its name to prefs

            Intent intent;
            intent = new Intent(starListActivity, RasiphalaluMain.class);
            starListActivity.startActivity(intent);
        }

        else if (str2.equals("रेवती")) {

            // This is the last branch, with code n27. There is no final else, so any name outside
            // these 27 writes nothing and opens nothing.
            starListActivity.prefs.putString2(starListActivity, "rasii", "n27");
            starListActivity.prefs.putString2(starListActivity, "rasii2", "रेवती");
            // put rasi n27 & its name to prefs

            Intent intent;
            intent = new Intent(starListActivity, RasiphalaluMain.class);
            starListActivity.startActivity(intent);
        }

    }
}
