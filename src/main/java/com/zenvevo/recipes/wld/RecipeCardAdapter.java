/*
 * Supplies a RecyclerView with 42 recipe cards from four parallel arrays held in the adapter: a
 * title, detail text, a picture resource and a lock-icon resource for each position. RecyclerView
 * calls onCreateViewHolder to inflate card_layout and wrap it in a RecipeViewHolder, which looks
 * up the four child views once. It then calls onBindViewHolder to copy the entries at a position
 * into those views. getItemCount reports titles.length, so titles alone sets how many positions
 * are bound, and every other array must be at least that long. Taps are handled inside the holder:
 * its click listener reads the holder's current adapter position and starts the activity class
 * hard-wired to that position.
 */
package com.zenvevo.recipes.wld;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds no changing state: the arrays are filled by their initializers and nothing here reassigns
 * them or calls a notify method, so the list content stays fixed for the adapter's lifetime.
 */
class RecipeCardAdapter extends RecyclerView.Adapter<RecipeCardAdapter.RecipeViewHolder>{

    /**
     * Card titles, one per position, and the length of this array is the item count. Index i here
     * lines up with index i in details, imageIds and lockIconIds and with case i of the click
     * switch. Adding, removing or reordering a title therefore needs the same change in all four
     * places; for example, inserting a title at index 3 shifts every later card's picture, icon
     * and target screen unless the other arrays and cases shift too.
     */
    private String[] titles = {"One Pan Lemon Roasted Chicken and Asparagus", "Chili Lime Steak Fajitas",
            "Crispy Honey Orange Glazed Salmon","Chicken Burrito Bowl (Meal Prep)",
            "Vegan Red Thai Coconut Curry", "Cheesy Pea Thai Coconut Curry", "Skillet Beef and Broccoli Ramen",
            "Super Quick Vegan Black Bean Burgers", "The Best Oven Fried Chicken", "slow cooker beef and sweet potato stew",
            "Easy Sausage and Butter bean Casserole", "Chicken and Bacon Pasta with Spinach and Tomatoes in Garlic Cream Sauce",
            "Hawaiian Chicken Bacon Pineapple Kebabs", "Kale Detox Salad w/ Pesto", "Winter Vegetable Minestrone Soup",
            "Twice Baked Chicken Fajita Sweet Potatoes", "One Pan Healthy Sausage and Veggies", "Garlic Parmesan Crusted Salmon and Asparagus",
            "Sheet Pan Lemon Parmesan Garlic Chicken and Veggies (milanese)", "Teriyaki Glazed Chicken Salad", "Skinny Lemon Garlic Shrimp Caesar Salad",
            "One-Pan Cod with Chorizo and Chickpeas", "Asian Coleslaw with BBQ Ribs","Cheesy Pulled Pork, Black Bean and Avocado Quesadillas",
            "Thai Green Curry Chicken Meatballs", "Honey Mustard Chicken and Potatoes (one pan)", "Crock Pot Cuban Pork Tacos with Fried Plantains (Gluten Free)",
            "Vegan Pad Thai", "Lemon Chicken & Asparagus Foil Packs", "Sicilian-Style Salmon With Garlic Mushrooms",
            "Low Fat Pesto Vegan Pasta Salad", "Paleo Sweet Potato Waffles", "Paleo & Low FODMAP Sweet and Sour Chicken",
            "Coconut Lime Chicken", "One Pan Paleo Cranberry Balsamic Roasted Chicken", "Vegan Jalapeno Chickpea Mac And Cheese",
            "Whole30 Cashew Chicken", "Grilled Adobo Chicken Burgers", "Healthy Baked Chicken Parmesan", "Spicy Tenderstem & Peanut Noodle Stir Fry",
            "One Pot Ratatouille Spaghetti (Vegan + GF)", "Butternut Squash With Rosemary And Halloumi"};

    /**
     * Secondary text for each card, read by position in onBindViewHolder. It has one entry per
     * title; a shorter array would throw ArrayIndexOutOfBoundsException when the last cards are
     * bound.
     */
    private String[] details = {"", "", "", "", "", "",
            "", "", "",
            "", "",
            "", "", "",
            "", "",
            "", "","",
            "", "", "", "",
            "", "", "", "",
            "", "","",
            "", "", "", "",
            "", "", "", "",
            "", "","",
            ""};

    /**
     * Drawable resource ids for the card pictures, matched to titles by index, with 42 entries,
     * the same count as titles. Because these are generated R constants, a missing drawable fails
     * at compile time rather than at run time.
     */
    private int[] imageIds = {R.drawable.acopy, R.drawable.bcopy, R.drawable.ccopy, R.drawable.dcopy,
            R.drawable.ecopy, R.drawable.fcopy,
            R.drawable.gcopy, R.drawable.hcopy, R.drawable.icopy, R.drawable.jcopy, R.drawable.kcopy,
            R.drawable.lcopy, R.drawable.mcopy, R.drawable.ncopy, R.drawable.ocopy,
            R.drawable.pcopy, R.drawable.qcopy,R.drawable.rcopy, R.drawable.scopy, R.drawable.tcopy,
            R.drawable.ucopy, R.drawable.vcopy, R.drawable.wcopy, R.drawable.xcopy,
            R.drawable.ycopy, R.drawable.zcopy, R.drawable.aacopy, R.drawable.bbcopy,
            R.drawable.cccopy, R.drawable.ddcopy, R.drawable.eecopy, R.drawable.ffcopy,
            R.drawable.ggcopy, R.drawable.hhcopy, R.drawable.iicopy, R.drawable.jjcopy,
            R.drawable.kkcopy, R.drawable.llcopy, R.drawable.mmcopy, R.drawable.nncopy,
            R.drawable.oocopy, R.drawable.ppcopy};

    /**
     * Per-position resource for the small icon drawn on each card: positions 0 to 2 get
     * R.drawable.trans and positions 3 to 41 get R.drawable.outline_lock. The value only chooses
     * an image. The click listener never reads this array, so every position opens its screen
     * whatever icon it shows.
     */
    private int[] lockIconIds = {R.drawable.trans, R.drawable.trans, R.drawable.trans, R.drawable.outline_lock, R.drawable.outline_lock,
            R.drawable.outline_lock, R.drawable.outline_lock,
            R.drawable.outline_lock, R.drawable.outline_lock, R.drawable.outline_lock, R.drawable.outline_lock,
            R.drawable.outline_lock, R.drawable.outline_lock, R.drawable.outline_lock, R.drawable.outline_lock,
            R.drawable.outline_lock, R.drawable.outline_lock,R.drawable.outline_lock, R.drawable.outline_lock,
            R.drawable.outline_lock, R.drawable.outline_lock, R.drawable.outline_lock, R.drawable.outline_lock,
            R.drawable.outline_lock, R.drawable.outline_lock, R.drawable.outline_lock, R.drawable.outline_lock,
            R.drawable.outline_lock, R.drawable.outline_lock, R.drawable.outline_lock, R.drawable.outline_lock,
            R.drawable.outline_lock, R.drawable.outline_lock, R.drawable.outline_lock, R.drawable.outline_lock,
            R.drawable.outline_lock, R.drawable.outline_lock, R.drawable.outline_lock, R.drawable.outline_lock,
            R.drawable.outline_lock, R.drawable.outline_lock, R.drawable.outline_lock};

    /**
     * Static, so it keeps no reference to the adapter and cannot see the arrays; it decides where
     * a tap goes only from getAdapterPosition.
     */
    static class RecipeViewHolder extends RecyclerView.ViewHolder{

        /**
         * Child views are cached once per holder so that binding a recycled card does not repeat
         * findViewById; onBindViewHolder writes into these four fields.
         */
        ImageView image;
        ImageView lockIcon;
        TextView title;
        TextView detail;
        /**
         * Runs once per inflated card, called from onCreateViewHolder, and not on each bind. If
         * card_layout lacks one of the looked-up ids, findViewById returns null for it, and the
         * failure only surfaces later as a NullPointerException in onBindViewHolder.
         */
        RecipeViewHolder(View view){
            super(view);
            image = view.findViewById(R.id.item_image);
            lockIcon = view.findViewById(R.id.lockRecyclers);
            title = view.findViewById(R.id.item_title);
            detail = view.findViewById(R.id.item_detail);
            // The listener is set once here and reused while the holder is recycled across
            // positions, which is why it asks for the position at click time instead of capturing
            // one. getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder is
            // not bound or an update is pending. -1 matches no case, so such a tap does nothing,
            // and any position above 41 also falls through silently.
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Each card opens its own recipe screen
                    switch (getAdapterPosition()){

                        // Case n opens ScrollingActivity(n+1); for example, position 0 opens
                        // RecipeActivity and position 41 opens ScrollingActivity42. Each class
                        // must be declared as an activity for startActivity to succeed.
                        case 0:
                            // The context is taken from the tapped view, and a new explicit Intent
                            // naming the target class is built on each tap. Every later case
                            // repeats these three steps with only the class changed. The local
                            // names carry numbers because all cases of one switch share a single
                            // scope, so reusing "context" or "intent" would not compile.
                            Context context = view.getContext();
                            Intent intent = new Intent(context, RecipeActivity.class);
                            context.startActivity(intent);
                            break;

                        case 1:
                            Context context2 = view.getContext();
                            Intent intent2 = new Intent(context2, ScrollingActivity2.class);
                            context2.startActivity(intent2);
                            break;

                        case 2:
                            Context context3 = view.getContext();
                            Intent intent3 = new Intent(context3, ScrollingActivity3.class);
                            context3.startActivity(intent3);
                            break;

                        case 3:
                            Context context4 = view.getContext();
                            Intent intent4 = new Intent(context4, ScrollingActivity4.class);
                            context4.startActivity(intent4);
                            break;

                        case 4:
                            Context context5 = view.getContext();
                            Intent intent5 = new Intent(context5, ScrollingActivity5.class);
                            context5.startActivity(intent5);
                            break;

                        case 5:
                            Context context6 = view.getContext();
                            Intent intent6 = new Intent(context6, ScrollingActivity6.class);
                            context6.startActivity(intent6);
                            break;

                        case 6:
                            Context context7 = view.getContext();
                            Intent intent7 = new Intent(context7, ScrollingActivity7.class);
                            context7.startActivity(intent7);
                            break;

                        case 7:
                            Context context8 = view.getContext();
                            Intent intent8 = new Intent(context8, ScrollingActivity8.class);
                            context8.startActivity(intent8);
                            break;

                        case 8:
                            Context context9 = view.getContext();
                            Intent intent9 = new Intent(context9, ScrollingActivity9.class);
                            context9.startActivity(intent9);
                            break;

                        case 9:
                            Context context10 = view.getContext();
                            Intent intent10 = new Intent(context10, ScrollingActivity10.class);
                            context10.startActivity(intent10);
                            break;

                        case 10:
                            Context context11 = view.getContext();
                            Intent intent11 = new Intent(context11, ScrollingActivity11.class);
                            context11.startActivity(intent11);
                            break;

                        case 11:
                            Context context12 = view.getContext();
                            Intent intent12 = new Intent(context12, ScrollingActivity12.class);
                            context12.startActivity(intent12);
                            break;

                        case 12:
                            Context context13 = view.getContext();
                            Intent intent13 = new Intent(context13, ScrollingActivity13.class);
                            context13.startActivity(intent13);
                            break;

                        case 13:
                            Context context14 = view.getContext();
                            Intent intent14 = new Intent(context14, ScrollingActivity14.class);
                            context14.startActivity(intent14);
                            break;

                        case 14:
                            Context context15 = view.getContext();
                            Intent intent15 = new Intent(context15, ScrollingActivity15.class);
                            context15.startActivity(intent15);
                            break;

                        case 15:
                            Context context16 = view.getContext();
                            Intent intent16 = new Intent(context16, ScrollingActivity16.class);
                            context16.startActivity(intent16);
                            break;

                        case 16:
                            Context context17 = view.getContext();
                            Intent intent17 = new Intent(context17, ScrollingActivity17.class);
                            context17.startActivity(intent17);
                            break;

                        case 17:
                            Context context18 = view.getContext();
                            Intent intent18 = new Intent(context18, ScrollingActivity18.class);
                            context18.startActivity(intent18);
                            break;

                        case 18:
                            Context context19 = view.getContext();
                            Intent intent19 = new Intent(context19, ScrollingActivity19.class);
                            context19.startActivity(intent19);
                            break;

                        case 19:
                            Context context20 = view.getContext();
                            Intent intent20 = new Intent(context20, ScrollingActivity20.class);
                            context20.startActivity(intent20);
                            break;

                        case 20:
                            Context context21 = view.getContext();
                            Intent intent21 = new Intent(context21, ScrollingActivity21.class);
                            context21.startActivity(intent21);
                            break;

                        case 21:
                            Context context22 = view.getContext();
                            Intent intent22 = new Intent(context22, ScrollingActivity22.class);
                            context22.startActivity(intent22);
                            break;

                        case 22:
                            Context context23 = view.getContext();
                            Intent intent23 = new Intent(context23, ScrollingActivity23.class);
                            context23.startActivity(intent23);
                            break;

                        case 23:
                            Context context24 = view.getContext();
                            Intent intent24 = new Intent(context24, ScrollingActivity24.class);
                            context24.startActivity(intent24);
                            break;

                        case 24:
                            Context context25 = view.getContext();
                            Intent intent25 = new Intent(context25, ScrollingActivity25.class);
                            context25.startActivity(intent25);
                            break;

                        case 25:
                            Context context26 = view.getContext();
                            Intent intent26 = new Intent(context26, ScrollingActivity26.class);
                            context26.startActivity(intent26);
                            break;

                        case 26:
                            Context context27 = view.getContext();
                            Intent intent27 = new Intent(context27, ScrollingActivity27.class);
                            context27.startActivity(intent27);
                            break;

                        case 27:
                            Context context28 = view.getContext();
                            Intent intent28 = new Intent(context28, ScrollingActivity28.class);
                            context28.startActivity(intent28);
                            break;

                        case 28:
                            Context context29 = view.getContext();
                            Intent intent29 = new Intent(context29, ScrollingActivity29.class);
                            context29.startActivity(intent29);
                            break;

                        case 29:
                            Context context30 = view.getContext();
                            Intent intent30 = new Intent(context30, ScrollingActivity30.class);
                            context30.startActivity(intent30);
                            break;

                        case 30:
                            Context context31 = view.getContext();
                            Intent intent31 = new Intent(context31, ScrollingActivity31.class);
                            context31.startActivity(intent31);
                            break;

                        case 31:
                            Context context32 = view.getContext();
                            Intent intent32 = new Intent(context32, ScrollingActivity32.class);
                            context32.startActivity(intent32);
                            break;

                        case 32:
                            Context context33 = view.getContext();
                            Intent intent33 = new Intent(context33, ScrollingActivity33.class);
                            context33.startActivity(intent33);
                            break;

                        case 33:
                            Context context34 = view.getContext();
                            Intent intent34 = new Intent(context34, ScrollingActivity34.class);
                            context34.startActivity(intent34);
                            break;

                        case 34:
                            Context context35 = view.getContext();
                            Intent intent35 = new Intent(context35, ScrollingActivity35.class);
                            context35.startActivity(intent35);
                            break;

                        case 35:
                            Context context36 = view.getContext();
                            Intent intent36 = new Intent(context36, ScrollingActivity36.class);
                            context36.startActivity(intent36);
                            break;

                        case 36:
                            Context context37 = view.getContext();
                            Intent intent37 = new Intent(context37, ScrollingActivity37.class);
                            context37.startActivity(intent37);
                            break;

                        case 37:
                            Context context38 = view.getContext();
                            Intent intent38 = new Intent(context38, ScrollingActivity38.class);
                            context38.startActivity(intent38);
                            break;

                        case 38:
                            Context context39 = view.getContext();
                            Intent intent39 = new Intent(context39, ScrollingActivity39.class);
                            context39.startActivity(intent39);
                            break;

                        case 39:
                            Context context40 = view.getContext();
                            Intent intent40 = new Intent(context40, ScrollingActivity40.class);
                            context40.startActivity(intent40);
                            break;

                        case 40:
                            Context context41 = view.getContext();
                            Intent intent41 = new Intent(context41, ScrollingActivity41.class);
                            context41.startActivity(intent41);
                            break;

                        case 41:
                            // This last case matches the last index of titles, imageIds and
                            // lockIconIds. A card added past index 41 needs its own case here, or
                            // its taps will be ignored.
                            Context context42 = view.getContext();
                            Intent intent42 = new Intent(context42, ScrollingActivity42.class);
                            context42.startActivity(intent42);
                            break;
                    }
                }
            });
        }
    }

    /**
     * RecyclerView calls this to learn how many positions exist. Only titles is measured, so
     * nothing checks that the other three arrays have the same length.
     */
    @Override
    public int getItemCount(){
        return titles.length;
    }

    /**
     * Called each time a position comes into view, possibly on a holder last used for another
     * position. All four views are set on every call, so no text or image from the previous
     * position survives. position runs from 0 to getItemCount() - 1, which is 0 to 41 for 42
     * titles.
     */
    @Override
    public void onBindViewHolder(RecipeViewHolder holder, int position){
        holder.title.setText(titles[position]);
        holder.detail.setText(details[position]);
        // Example: position 2 shows R.drawable.ccopy beside title index 2 with R.drawable.trans
        // from lockIconIds, while position 3 shows R.drawable.dcopy with R.drawable.outline_lock.
        holder.image.setImageResource(imageIds[position]);
        holder.lockIcon.setImageResource(lockIconIds[position]);
    }

    /**
     * Called only when RecyclerView has no spare holder to reuse, so the layout is inflated far
     * fewer times than cards are bound. viewType is ignored because every card uses the same
     * layout.
     */
    @Override
    public RecipeViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        // Passing parent with attachToRoot false lets the card's root layout parameters be
        // resolved against the RecyclerView, while leaving the attaching itself to RecyclerView,
        // which adds and removes item views on its own. Attaching here would make RecyclerView's
        // later add fail, because the view would already have a parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_layout, parent, false);
        return new RecipeViewHolder(view);
    }
}
