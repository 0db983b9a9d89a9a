/*
 * Turns a layout value and a view into the matching binding object for 25 layouts, and answers the
 * reverse lookups that DataBinderMapper requires. A binding request first converts layoutId into a
 * small local number through INTERNAL_LAYOUT_ID_LOOKUP. The switch then checks the view's tag
 * against the one string expected for that layout before constructing the binding. getLayoutId
 * goes the other way, from tag to layout value, through InnerLayoutIdLookup, and
 * convertBrIdToString names variable ids through InnerBrLookup. All tables are static, filled once
 * in static initializers and only read afterwards.
 */
package com.synerex.healthmate;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synerex.healthmate.databinding.AcceptPdpaScreenBindingImpl;
import com.synerex.healthmate.databinding.AddDrugsPhamacyScreenBindingImpl;
import com.synerex.healthmate.databinding.ChatListScreenBindingImpl;
import com.synerex.healthmate.databinding.ChatListSearchScreenBindingImpl;
import com.synerex.healthmate.databinding.ChatLogScreenBindingImpl;
import com.synerex.healthmate.databinding.DetailAddressScreenBindingImpl;
import com.synerex.healthmate.databinding.DetailTrackingScreenBindingImpl;
import com.synerex.healthmate.databinding.HistoryPrescriptionScreenBindingImpl;
import com.synerex.healthmate.databinding.HomePageScreenBindingImpl;
import com.synerex.healthmate.databinding.ListPdpaScreenBindingImpl;
import com.synerex.healthmate.databinding.PharmacyListScreenBindingImpl;
import com.synerex.healthmate.databinding.PharmacyStoreScreenBindingImpl;
import com.synerex.healthmate.databinding.PrescriptionOrderListScreenBindingImpl;
import com.synerex.healthmate.databinding.PrescriptionOrderScreenBindingImpl;
import com.synerex.healthmate.databinding.PrescriptionPdfScreenBindingImpl;
import com.synerex.healthmate.databinding.PrescriptionScreenBindingImpl;
import com.synerex.healthmate.databinding.ProductScreenBindingImpl;
import com.synerex.healthmate.databinding.ProfileFlashScreenBindingImpl;
import com.synerex.healthmate.databinding.RatingTrackingScreenBindingImpl;
import com.synerex.healthmate.databinding.RowMessageItemIncomingBindingImpl;
import com.synerex.healthmate.databinding.RowMessageItemOutgoingBindingImpl;
import com.synerex.healthmate.databinding.SearchDrugHistoryScreenBindingImpl;
import com.synerex.healthmate.databinding.StatusTrackingScreenBindingImpl;
import com.synerex.healthmate.databinding.TrackingListScreenBindingImpl;
import com.synerex.healthmate.databinding.TrackingScreenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 25 with no gaps, and none may be 0. SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ACCEPTPDPASCREEN = 1;

  private static final int LAYOUT_ADDDRUGSPHAMACYSCREEN = 2;

  private static final int LAYOUT_CHATLISTSCREEN = 3;

  private static final int LAYOUT_CHATLISTSEARCHSCREEN = 4;

  private static final int LAYOUT_CHATLOGSCREEN = 5;

  private static final int LAYOUT_DETAILADDRESSSCREEN = 6;

  private static final int LAYOUT_DETAILTRACKINGSCREEN = 7;

  private static final int LAYOUT_HISTORYPRESCRIPTIONSCREEN = 8;

  private static final int LAYOUT_HOMEPAGESCREEN = 9;

  private static final int LAYOUT_LISTPDPASCREEN = 10;

  private static final int LAYOUT_PHARMACYLISTSCREEN = 11;

  private static final int LAYOUT_PHARMACYSTORESCREEN = 12;

  private static final int LAYOUT_PRESCRIPTIONORDERLISTSCREEN = 13;

  private static final int LAYOUT_PRESCRIPTIONORDERSCREEN = 14;

  private static final int LAYOUT_PRESCRIPTIONPDFSCREEN = 15;

  private static final int LAYOUT_PRESCRIPTIONSCREEN = 16;

  private static final int LAYOUT_PRODUCTSCREEN = 17;

  private static final int LAYOUT_PROFILEFLASHSCREEN = 18;

  private static final int LAYOUT_RATINGTRACKINGSCREEN = 19;

  private static final int LAYOUT_ROWMESSAGEITEMINCOMING = 20;

  private static final int LAYOUT_ROWMESSAGEITEMOUTGOING = 21;

  private static final int LAYOUT_SEARCHDRUGHISTORYSCREEN = 22;

  private static final int LAYOUT_STATUSTRACKINGSCREEN = 23;

  private static final int LAYOUT_TRACKINGLISTSCREEN = 24;

  /**
   * Adding a layout takes four edits: a new constant here, a put in the static block below, a case
   * in the single-view getDataBinder switch and a tag entry in InnerLayoutIdLookup. Missing any
   * one makes that layout return null or fail its tag check.
   */
  private static final int LAYOUT_TRACKINGSCREEN = 25;

  /**
   * Keyed by the R.layout value and valued by the local constant. The initial capacity of 25
   * matches the number of puts, so the array need not grow during static initialization.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each put maps one R.layout value to its local number. If two R.layout values were ever
    // equal, the later put would overwrite the earlier mapping and one binding class could no
    // longer be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accept_pdpa_screen, LAYOUT_ACCEPTPDPASCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_drugs_phamacy_screen, LAYOUT_ADDDRUGSPHAMACYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_list_screen, LAYOUT_CHATLISTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_list_search_screen, LAYOUT_CHATLISTSEARCHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_log_screen, LAYOUT_CHATLOGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_address_screen, LAYOUT_DETAILADDRESSSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_tracking_screen, LAYOUT_DETAILTRACKINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_prescription_screen, LAYOUT_HISTORYPRESCRIPTIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_page_screen, LAYOUT_HOMEPAGESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_pdpa_screen, LAYOUT_LISTPDPASCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pharmacy_list_screen, LAYOUT_PHARMACYLISTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pharmacy_store_screen, LAYOUT_PHARMACYSTORESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prescription_order_list_screen, LAYOUT_PRESCRIPTIONORDERLISTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prescription_order_screen, LAYOUT_PRESCRIPTIONORDERSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prescription_pdf_screen, LAYOUT_PRESCRIPTIONPDFSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prescription_screen, LAYOUT_PRESCRIPTIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_screen, LAYOUT_PRODUCTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_flash_screen, LAYOUT_PROFILEFLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_tracking_screen, LAYOUT_RATINGTRACKINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_message_item_incoming, LAYOUT_ROWMESSAGEITEMINCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_message_item_outgoing, LAYOUT_ROWMESSAGEITEMOUTGOING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_drug_history_screen, LAYOUT_SEARCHDRUGHISTORYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_tracking_screen, LAYOUT_STATUSTRACKINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracking_list_screen, LAYOUT_TRACKINGLISTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracking_screen, LAYOUT_TRACKINGSCREEN);
  }

  /**
   * Builds the binding for a single view. The layoutId picks which binding class is allowed, and
   * the view's tag must name that same layout, so a view tagged for a different layout is rejected
   * instead of being bound with the wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layoutId not in the table this is 0, which skips the whole block and returns null. For
    // example, R.layout.chat_log_screen gives 5 and goes on to the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be handled, so views of unlisted layouts
      // without a tag reach the null return instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string: "layout/" plus the layout name plus "_0". For
      // example, local number 5 requires "layout/chat_log_screen_0". Any other tag, including
      // another layout's tag, throws IllegalArgumentException naming the layout and the received
      // tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCEPTPDPASCREEN: {
          // Calling equals on the string literal means a tag that is not a String just fails the
          // match and reaches the throw below, rather than causing a cast error.
          if("layout/accept_pdpa_screen_0".equals(tag)) {
            return new AcceptPdpaScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for accept_pdpa_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDDRUGSPHAMACYSCREEN: {
          if("layout/add_drugs_phamacy_screen_0".equals(tag)) {
            return new AddDrugsPhamacyScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_drugs_phamacy_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATLISTSCREEN: {
          if("layout/chat_list_screen_0".equals(tag)) {
            return new ChatListScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_list_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATLISTSEARCHSCREEN: {
          if("layout/chat_list_search_screen_0".equals(tag)) {
            return new ChatListSearchScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_list_search_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATLOGSCREEN: {
          if("layout/chat_log_screen_0".equals(tag)) {
            return new ChatLogScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_log_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILADDRESSSCREEN: {
          if("layout/detail_address_screen_0".equals(tag)) {
            return new DetailAddressScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_address_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILTRACKINGSCREEN: {
          if("layout/detail_tracking_screen_0".equals(tag)) {
            return new DetailTrackingScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_tracking_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYPRESCRIPTIONSCREEN: {
          if("layout/history_prescription_screen_0".equals(tag)) {
            return new HistoryPrescriptionScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_prescription_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPAGESCREEN: {
          if("layout/home_page_screen_0".equals(tag)) {
            return new HomePageScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_page_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPDPASCREEN: {
          if("layout/list_pdpa_screen_0".equals(tag)) {
            return new ListPdpaScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_pdpa_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_PHARMACYLISTSCREEN: {
          if("layout/pharmacy_list_screen_0".equals(tag)) {
            return new PharmacyListScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pharmacy_list_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_PHARMACYSTORESCREEN: {
          if("layout/pharmacy_store_screen_0".equals(tag)) {
            return new PharmacyStoreScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pharmacy_store_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_PRESCRIPTIONORDERLISTSCREEN: {
          if("layout/prescription_order_list_screen_0".equals(tag)) {
            return new PrescriptionOrderListScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prescription_order_list_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_PRESCRIPTIONORDERSCREEN: {
          if("layout/prescription_order_screen_0".equals(tag)) {
            return new PrescriptionOrderScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prescription_order_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_PRESCRIPTIONPDFSCREEN: {
          if("layout/prescription_pdf_screen_0".equals(tag)) {
            return new PrescriptionPdfScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prescription_pdf_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_PRESCRIPTIONSCREEN: {
          if("layout/prescription_screen_0".equals(tag)) {
            return new PrescriptionScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prescription_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSCREEN: {
          if("layout/product_screen_0".equals(tag)) {
            return new ProductScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFLASHSCREEN: {
          if("layout/profile_flash_screen_0".equals(tag)) {
            return new ProfileFlashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_flash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGTRACKINGSCREEN: {
          if("layout/rating_tracking_screen_0".equals(tag)) {
            return new RatingTrackingScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rating_tracking_screen is invalid. Received: " + tag);
        }
        // The two message row layouts follow the same single-tag rule as the screens, so each row
        // view must carry its own "_0" tag.
        case  LAYOUT_ROWMESSAGEITEMINCOMING: {
          if("layout/row_message_item_incoming_0".equals(tag)) {
            return new RowMessageItemIncomingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_item_incoming is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEITEMOUTGOING: {
          if("layout/row_message_item_outgoing_0".equals(tag)) {
            return new RowMessageItemOutgoingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_item_outgoing is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHDRUGHISTORYSCREEN: {
          if("layout/search_drug_history_screen_0".equals(tag)) {
            return new SearchDrugHistoryScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_drug_history_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSTRACKINGSCREEN: {
          if("layout/status_tracking_screen_0".equals(tag)) {
            return new StatusTrackingScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for status_tracking_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_TRACKINGLISTSCREEN: {
          if("layout/tracking_list_screen_0".equals(tag)) {
            return new TrackingListScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tracking_list_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_TRACKINGSCREEN: {
          if("layout/tracking_screen_0".equals(tag)) {
            return new TrackingScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tracking_screen is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every case in the switch either returns or
    // throws. Callers therefore get null for any layoutId outside the 25 listed.
    return null;
  }

  /**
   * Returns null for a null or empty array. Otherwise it only checks that views[0] has a tag when
   * the layout is listed, throwing if it does not. No binding is constructed on any path, so the
   * result is null whenever the method returns.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check, mapping a tag such as "layout/home_page_screen_0" to
   * R.layout.home_page_screen. A null tag or one not in the map gives 0, the same value the lookup
   * table uses for an unhandled layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is unboxed only after the null test, so an unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a variable id in InnerBrLookup: ids 0, 1 and 2 give "_all", "message" and
   * "viewModel". Any other id gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh one-element list on every call. It holds a new instance of the base adapters
   * DataBinderMapperImpl from the androidx data binding library, not this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The static block of this holder class runs only when sKeys is first read. The id-to-name table
   * is therefore built on the first convertBrIdToString call rather than when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds three entries keyed 0 to 2, and the initial capacity matches that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "message");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Like InnerBrLookup, this holder is initialized on first access, here from getLayoutId. Its
   * keys must be exactly the strings the getDataBinder switch compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key is the tag form "layout/<name>_0" and each value is the R.layout value for that
      // name. A key that differed from the switch literal would make getLayoutId and getDataBinder
      // disagree about the same view.
      sKeys.put("layout/accept_pdpa_screen_0", R.layout.accept_pdpa_screen);
      sKeys.put("layout/add_drugs_phamacy_screen_0", R.layout.add_drugs_phamacy_screen);
      sKeys.put("layout/chat_list_screen_0", R.layout.chat_list_screen);
      sKeys.put("layout/chat_list_search_screen_0", R.layout.chat_list_search_screen);
      sKeys.put("layout/chat_log_screen_0", R.layout.chat_log_screen);
      sKeys.put("layout/detail_address_screen_0", R.layout.detail_address_screen);
      sKeys.put("layout/detail_tracking_screen_0", R.layout.detail_tracking_screen);
      sKeys.put("layout/history_prescription_screen_0", R.layout.history_prescription_screen);
      sKeys.put("layout/home_page_screen_0", R.layout.home_page_screen);
      sKeys.put("layout/list_pdpa_screen_0", R.layout.list_pdpa_screen);
      sKeys.put("layout/pharmacy_list_screen_0", R.layout.pharmacy_list_screen);
      sKeys.put("layout/pharmacy_store_screen_0", R.layout.pharmacy_store_screen);
      sKeys.put("layout/prescription_order_list_screen_0", R.layout.prescription_order_list_screen);
      sKeys.put("layout/prescription_order_screen_0", R.layout.prescription_order_screen);
      sKeys.put("layout/prescription_pdf_screen_0", R.layout.prescription_pdf_screen);
      sKeys.put("layout/prescription_screen_0", R.layout.prescription_screen);
      sKeys.put("layout/product_screen_0", R.layout.product_screen);
      sKeys.put("layout/profile_flash_screen_0", R.layout.profile_flash_screen);
      sKeys.put("layout/rating_tracking_screen_0", R.layout.rating_tracking_screen);
      sKeys.put("layout/row_message_item_incoming_0", R.layout.row_message_item_incoming);
      sKeys.put("layout/row_message_item_outgoing_0", R.layout.row_message_item_outgoing);
      sKeys.put("layout/search_drug_history_screen_0", R.layout.search_drug_history_screen);
      sKeys.put("layout/status_tracking_screen_0", R.layout.status_tracking_screen);
      sKeys.put("layout/tracking_list_screen_0", R.layout.tracking_list_screen);
      sKeys.put("layout/tracking_screen_0", R.layout.tracking_screen);
    }
  }
}
