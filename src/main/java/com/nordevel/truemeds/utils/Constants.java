/*
 * Static helpers shared across the app: regex validation of user input, reading and clearing the
 * local SQLite cart, substitute and recent-search tables (by raw SQL or through TruemedsDao),
 * turning Retrofit responses into strings and JSON, formatting delivery dates and order statuses,
 * and building dialogs and image popups. The raw-SQL readers create their table if it is absent
 * before selecting, then map columns by position, so each CREATE statement and its entity
 * constructor must keep the same column order. ErrorCode routes a failed response by HTTP code
 * either to dialogOneButtons or to logout, which clears stored data before returning to
 * SplashScreen. Most methods swallow exceptions and return an empty, zero or null default instead.
 */
package com.nordevel.truemeds.utils;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.View.SplashScreen;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.callbacks.PopupButtonCallback;
import com.nordevel.truemeds.component.DaggerTrueMedsComponent;
import com.nordevel.truemeds.component.TrueMedsComponent;
import com.nordevel.truemeds.model.MedicineListDataModel;
import com.nordevel.truemeds.model.SearchMedicineSourceModel;
import com.nordevel.truemeds.module.common.ContextModule;
import com.nordevel.truemeds.mvvm.dao.TruemedsDao;
import com.nordevel.truemeds.mvvm.data.SearchedMedicine;
import com.nordevel.truemeds.mvvm.entity.CartMedicine;
import com.nordevel.truemeds.mvvm.entity.OrgSubsInfo;
import com.nordevel.truemeds.mvvm.entity.RecentMedicine;
import com.nordevel.truemeds.mvvm.entity.ReorderAlternateSubs;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.singular.sdk.Singular;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

public class Constants {

  /**
   * Public mutable static, so every caller in the process reads and writes the same value; it
   * starts as the empty string.
   */
  public static String FTC_COUPON_CODE = "";
  /**
   * "true" while the order shown was just placed, so the order-status video banner plays the new-order video.
   */
  public static String NewOrder = "false";
  /**
   * Not initialised in this class, so it stays null until some caller assigns it.
   */
  public static DecimalFormat numberFormat;
  public static String FTC_COUPON_CODE_1 = "";
  /**
   * Mutable static countdown length in seconds, starting at 0 and shared by every caller in the
   * process.
   */
  public static long MX_FTC_COUNTDOWN_TIME_IN_SEC = 0L;
  /**
   * Inside a character class, \s stands for whitespace and * is a literal asterisk. The pattern
   * therefore accepts 1 to 255 letters, spaces or asterisks, with no digits or punctuation.
   */
  public static final Pattern name_pattern = Pattern.compile("^[a-zA-Z\\s*]{1,255}$");
  /**
   * Accepts 1 to 255 letters, digits, whitespace and the characters - / . , ( ) and a literal
   * asterisk. The * in the class is literal, not a repeat.
   */
  public static final Pattern address_pattern = Pattern.compile("^[a-zA-Z0-9-/.,()\\s*]{1,255}$");
  /**
   * Used through match(), which needs the whole string to match: one or more words, each an
   * uppercase letter followed by at least one letter, optionally joined by a single space or
   * hyphen. "New Delhi" and "Navi-Mumbai" pass; "delhi", a lone "A" and "New  Delhi" with two
   * spaces fail.
   */
  public static final Pattern cityStatePattern = Pattern.compile("\\b(?:[A-Z][a-zA-Z]+(?: |-)?)+\\b");

  static {
    // Compiled at class load; the results are not kept.
    Pattern.compile("\\d");
    Pattern.compile(
        "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25})+");
  }


  /**
   * A JVM system property named truemeds.baseUrl overrides the built-in default, so the host can
   * be switched without changing this code.
   */
  public static String getBaseUrl() {
    return System.getProperty("truemeds.baseUrl", "https://api.pharmacy.example");
  }

  public static String getUserExperiorSDKKey() {
    return "YOUR_USEREXPERIOR_SDK_KEY";
  }

  @SuppressLint("DefaultLocale")
  public static String convertDateToString(String formatter, String millis) {
    String dateFormat = "";
    try {
      Date date = new Date(Long.parseLong(millis));
      SimpleDateFormat formatter2 = new SimpleDateFormat(formatter);
      dateFormat = formatter2.format(date);
    } catch (Exception ignored) {
    }
    return dateFormat;
  }

  public static boolean isValidName(String name) {
    // Trimming is skipped for empty input. The pattern check also runs before the length check, so
    // length never has to be measured on a string the regex already rejected.
    if (!TextUtils.isEmpty(name)) {
      name = name.trim();
    }
    // The regex would allow up to 255 characters, but the length bounds narrow the result to 2–45.
    // "Al" passes, while "A" (too short) and "Al2" (digit) fail.
    return match(name_pattern, name) && name.length() <= 45 && name.length() >= 2;
  }

  public static boolean isValidAddress(String address) {
    if (!TextUtils.isEmpty(address)) {
      address = address.trim();
    }
    // Needs at least 5 characters after trimming, on top of the address pattern; "12 B" (4
    // characters) fails and "12 Bk" passes.
    return match(address_pattern, address) && address.length() >= 5;
  }

  public static boolean isValidAddressType(String address) {
    if (!TextUtils.isEmpty(address)) {
      address = address.trim();
    }
    // Same character rule as isValidAddress but with no minimum length, so a one-character value
    // such as "H" passes.
    return match(address_pattern, address);
  }

  public static boolean isValidCityState(String name) {
    if (!TextUtils.isEmpty(name)) {
      name = name.trim();
    }
    return match(cityStatePattern, name);
  }

  /**
   * The DAO query is read as a count in column 0 of the first row. Any count above 0 gives true. A
   * missing row or any exception gives false, and the cursor is closed in every case.
   */
  public static boolean checkSubsExistInReOrder(String productCode, TruemedsDao dao) {
    boolean flag = false;
    Cursor cursor = null;
    try {
      cursor = dao.checkSubExistsInReorder(productCode);
      if (cursor.moveToFirst()) {
        long cnt = cursor.getLong(0);
        if (cnt > 0) {
          flag = true;
        }
      }
    } catch (Exception ignored) {
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }

    return flag;
  }

  /**
   * Returns column 0 of the first row, or "" when there is no row or the query throws. The finally
   * block closes the cursor on both paths.
   */
  public static String getAltReOrderSubsCode(String productCode, TruemedsDao dao) {
    String flag = "";
    Cursor cursor = null;
    try {
      cursor = dao.getAltReOrderSubsCode(productCode);
      if (cursor.moveToFirst()) {
        flag = cursor.getString(0);
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }

    return flag;
  }

  /**
   * Each call builds a new Dagger component around the given context, so graph objects are not
   * shared between calls.
   */
  public static TrueMedsComponent getComponent(Context context) {
    return DaggerTrueMedsComponent.builder()
        .contextModule(new ContextModule(context))
        .build();
  }

  /**
   * Uses matches(), so the pattern must cover the whole string; a partial match as find() would
   * give is not enough.
   */
  public static boolean match(Pattern mPattern, String mCompare) {
    Matcher searchMatcher = mPattern.matcher(mCompare);
    return searchMatcher.matches();
  }

  /**
   * True when the DAO query returns at least one row. A query failure reports false rather than
   * throwing.
   */
  public static boolean isSubAvailable(TruemedsDao dao) {
    boolean isAvailable = false;
    try {
      Cursor cursor = dao.isSubsAvailable();
      if (cursor.getCount() > 0) {
        isAvailable = true;
      }
      cursor.close();
    } catch (Exception ignored) {
    }
    return isAvailable;
  }

  /**
   * Same rule as the no-argument overload, but the rows are limited to the given added medicine
   * id.
   */
  public static boolean isSubAvailable(TruemedsDao dao, String medId) {
    boolean isAvailable = false;
    try {
      Cursor cursor = dao.isSubsAvailableFromAddedMedId(medId);
      if (cursor.getCount() > 0) {
        isAvailable = true;
      }
      cursor.close();
    } catch (Exception ignored) {
    }
    return isAvailable;
  }

  /**
   * The image urls column is read by name. It is read together with original_company_addr, so if
   * either read throws, both stay "".
   */
  public static SearchMedicineSourceModel getNewSearchModel(Cursor cursor) {
    // The "%" is stripped before the value reaches the model, so "10%" becomes "10". A missing
    // required column makes getColumnIndexOrThrow throw, and this method does not catch that.
    String subDiscount =
        cursor
            .getString(cursor.getColumnIndexOrThrow("subDiscountPercentage"))
            .replace("%", "");

    String orgAvailable = "";
    String productImageUrls = "";
    String originalCompanyAddress = "";

    try {
      productImageUrls = cursor.getString(cursor.getColumnIndexOrThrow("product_image_urls"));
      originalCompanyAddress = cursor.getString(cursor.getColumnIndexOrThrow("original_company_addr"));
    } catch (Exception ignored) {
    }
    // orgAvailable is optional. A missing column leaves "", a SQL NULL is turned into "true"
    // below, and only the exact text "false" marks the original as unavailable.
    try {
      orgAvailable = cursor.getString(cursor.getColumnIndexOrThrow("orgAvailable"));
    } catch (Exception ignored) {
    }

    if (orgAvailable == null) {
      orgAvailable = "true";
    }
    // Arguments are positional and must follow the SearchMedicineSourceModel constructor order.
    // Stored flags count as true only when the column holds "1". Numeric columns are parsed from
    // text, so a non-numeric value throws. discount goes through Double first, so "12.5" becomes
    // 12.
    return new SearchMedicineSourceModel(
        cursor.getString(cursor.getColumnIndexOrThrow("subCompanyName")),
        "",
        cursor.getString(cursor.getColumnIndexOrThrow("subsMedProductCode")),
        cursor.getString(cursor.getColumnIndexOrThrow("substitutePackSize")),
        "",
        0,
        "",
        false,
        Integer.parseInt(
            cursor.getString(cursor.getColumnIndexOrThrow("subsReccommendedQty"))),
        Float.parseFloat(
            cursor.getString(cursor.getColumnIndexOrThrow("subsSellingPrice"))),
        subDiscount,
        "",
        0.0f,
        Float.parseFloat(cursor.getString(cursor.getColumnIndexOrThrow("mrp"))),
        cursor.getString(cursor.getColumnIndexOrThrow("isSubFound")).equals("1"),
        cursor.getString(cursor.getColumnIndexOrThrow("subsMedName")),
        0d,
        cursor.getString(cursor.getColumnIndexOrThrow("medicineName")),
        (int) Double.parseDouble(
            cursor.getString(cursor.getColumnIndexOrThrow("discount"))),
        !orgAvailable.equals("false"),
        cursor.getString(cursor.getColumnIndexOrThrow("medicineId")),
        "",
        0,
        cursor.getString(cursor.getColumnIndexOrThrow("prescriptionRequired")).equals("1"),
        0.0f,
        cursor.getString(cursor.getColumnIndexOrThrow("originalPackSize")),
        "",
        cursor.getString(cursor.getColumnIndexOrThrow("companyName")),
        "",
        "",
        true,
        "",
        Float.parseFloat(
            cursor.getString(cursor.getColumnIndexOrThrow("subsMrp"))),
        cursor.getString(cursor.getColumnIndexOrThrow("composition")),
        cursor.getString(cursor.getColumnIndexOrThrow("isColdStorage")).equals("1"),
        cursor.getString(cursor.getColumnIndexOrThrow("drugType")),
        Integer.parseInt(
            cursor.getString(cursor.getColumnIndexOrThrow("maxCapped"))),
        cursor.getString(cursor.getColumnIndexOrThrow("originalCountryNm")),
        cursor.getString(cursor.getColumnIndexOrThrow("subs_country_nm")),
        cursor.getString(cursor.getColumnIndexOrThrow("subs_unit")),
        cursor.getString(cursor.getColumnIndexOrThrow("original_unit")),
        originalCompanyAddress,
        "",
        productImageUrls,
        0,
        0,
        0,
        0,
        0);
  }

  /**
   * Works on the legacy raw tables directly, unlike clearAddedMeds(TruemedsDao), which clears the
   * DAO-managed tables.
   */
  public static void clearAddedMeds(SQLiteDatabase db) {
    try {
      // The CREATE IF NOT EXISTS guarantees the table is there, so the drop that follows can
      // succeed on a fresh database. If either statement raises SQLiteException, the method
      // returns at once and none of the later drops run.
      db.execSQL(
          "CREATE TABLE IF NOT EXISTS addedMedsTable12(medicineId VARCHAR, medicineName VARCHAR,"
              + " companyName VARCHAR,"
              + "discount VARCHAR, mrp VARCHAR, addedQty VARCHAR, composition VARCHAR,"
              + "subDiscountPercentage VARCHAR,subsSellingPrice VARCHAR,isSubFound VARCHAR,isFromApi"
              + " VARCHAR,"
              + "subsMedProductCode VARCHAR,subsMrp VARCHAR,subsMedName VARCHAR,"
              + "subCompanyName VARCHAR,isColdStorage VARCHAR,drugType VARCHAR, originalPackSize"
              + " VARCHAR, substitutePackSize VARCHAR,prescriptionRequired"
              + " VARCHAR,maxCapped VARCHAR,subsReccommendedQty VARCHAR,originalCountryNm VARCHAR,"
              + " subs_country_nm VARCHAR,subs_unit VARCHAR,original_unit VARCHAR,"
              + "product_image_urls VARCHAR,original_company_addr VARCHAR, orgAvailable"
              + " VARCHAR);");

      db.execSQL("drop table addedMedsTable12;");

    } catch (SQLiteException ignored) {
      return;
    }

    try {

      // Dropping a table that does not exist throws. The handler below only reads the message, so
      // execution still goes on to the remaining drops.
      db.execSQL("drop table reorder_alternate_subs;");
    } catch (Exception e) {

      try {
        e.getMessage();
      } catch (SQLiteException ignored) {
        return;
      }
    }
    try {
      try {

        // The table is created first so the drop has something to remove. Its failure is isolated
        // and does not stop the drops after it.
        db.execSQL("CREATE TABLE IF NOT EXISTS AddedCrossSelling(ProductCode VARCHAR)");
        db.execSQL("drop table AddedCrossSelling");
      } catch (SQLiteException ignored) {
      }

      try {
        db.execSQL("drop table addedSubsOrgInfo;");
      } catch (SQLiteException ignored) {
      }
      // Outside the inner try blocks, so if this last drop fails the outer catch absorbs it. No
      // statement follows it.
      db.execSQL("drop table cartReplaceStatus;");
    } catch (SQLiteException ignored) {
    }
  }

  /**
   * Clears the cart, the org-substitute table and the item attributes, but leaves the reorder,
   * cross-selling and replace-status data that clearAddedMeds(TruemedsDao) also clears. The first
   * SQLiteException skips the remaining clears.
   */
  public static void clearAddedMedsWithoutReorder(TruemedsDao dao) {
    try {

      dao.clearCartTable();
      dao.clearOrgSubsTable();
      dao.clearItemAddedAttributes();

    } catch (SQLiteException ignored) {
    }
  }

  /**
   * A failure, for example when the table is already gone, is swallowed, so calling this twice is
   * harmless.
   */
  public static void clearReorderAlternateSubs(SQLiteDatabase db) {
    try {
      db.execSQL("drop table reorder_alternate_subs;");
    } catch (Exception e) {
      e.getMessage();
    }
  }

  public static void clearDocConfirmationSubsOptions(SQLiteDatabase db) {
    try {
      db.execSQL("drop table doctor_confirmation_sub_options;");
    } catch (Exception e) {
      e.getMessage();
    }
  }

  /**
   * Sorts the given list in place, ascending by getSequence(), and returns that same list object
   * rather than a copy. Equal sequences compare as 0, so the stable sort keeps their existing
   * order.
   */
  public static ArrayList<SearchedMedicine> sortListBySequence(
      ArrayList<SearchedMedicine> searchedMedicineList) {
    Collections.sort(
        searchedMedicineList,
        (searchedMedicine, t1) -> {
          if (searchedMedicine.getSequence() == t1.getSequence()) {
            return 0;
          }
          if (searchedMedicine.getSequence()
              >= t1.getSequence()) {
            return 1;
          }
          return -1;
        });

    return searchedMedicineList;
  }

  public static List<CartMedicine> getAddedMedsRecords(SQLiteDatabase db) {

    try {
      List<CartMedicine> list = new ArrayList<>();

      // Creating the table if it is absent lets the SELECT below run on a fresh install and return
      // no rows instead of failing.
      db.execSQL(
          "CREATE TABLE IF NOT EXISTS addedMedsTable12(medicineId VARCHAR, medicineName VARCHAR,"
              + " companyName VARCHAR,"
              + "discount VARCHAR, mrp VARCHAR, addedQty VARCHAR, composition VARCHAR,"
              + "subDiscountPercentage VARCHAR,subsSellingPrice VARCHAR,isSubFound VARCHAR,isFromApi"
              + " VARCHAR,"
              + "subsMedProductCode VARCHAR,subsMrp VARCHAR,subsMedName VARCHAR,"
              + "subCompanyName VARCHAR,isColdStorage VARCHAR,drugType VARCHAR, originalPackSize"
              + " VARCHAR, substitutePackSize VARCHAR,prescriptionRequired"
              + " VARCHAR,maxCapped VARCHAR,subsReccommendedQty VARCHAR,originalCountryNm VARCHAR,"
              + "subs_country_nm VARCHAR,subs_unit VARCHAR,original_unit VARCHAR,"
              + "product_image_urls VARCHAR,original_company_addr VARCHAR, orgAvailable"
              + " VARCHAR);");

      // SELECT * returns columns in table-definition order, and the constructor below reads them
      // by position 0–28. Reordering the CREATE columns would shift every field.
      Cursor cursor = db.rawQuery("SELECT * FROM addedMedsTable12;", null);
      try {

      if (cursor != null && cursor.getCount() > 0) {
        while (cursor.moveToNext()) {
          long cartId = 0;
          long cartMedsId = 0;
          long cartExtraId = 0;

          try {
            // Indices 29–31 are read only if the table has grown extra id columns. When they are
            // absent the read throws, and all three ids stay 0.
            cartId = cursor.getLong(29);
            cartMedsId = cursor.getLong(30);
            cartExtraId = cursor.getLong(31);

          } catch (Exception ignored) {
          }

          // Boolean columns are stored as text and count as true only for the exact string "true".
          // A NULL in one of those columns throws here, and the outer catch then returns an empty
          // list instead of a partial one.
          list.add(
              new CartMedicine(

                  null,
                  cursor.getString(0),
                  cursor.getString(1),
                  cursor.getString(2),
                  cursor.getDouble(3),
                  cursor.getDouble(4),
                  cursor.getInt(5),
                  cursor.getString(6),
                  cursor.getString(7),
                  cursor.getDouble(8),
                  cursor.getString(9).equals("true"),
                  cursor.getString(10).equals("true"),
                  cursor.getString(11),
                  cursor.getDouble(12),
                  cursor.getString(13),
                  cursor.getString(14),
                  cursor.getString(15).equals("true"),
                  cursor.getString(16),
                  cursor.getDouble(17),
                  cursor.getDouble(18),
                  cursor.getString(19).equals("true"),
                  cursor.getInt(20),
                  cursor.getInt(21),
                  cursor.getString(22),
                  cursor.getString(23),
                  cursor.getString(24),
                  cursor.getString(25),
                  cursor.getString(26),
                  cursor.getString(27),
                  cursor.getString(28).equals("true"),
                  cartId,
                  cartMedsId,
                  cartExtraId));
        }
      }
      } finally {
        // The cursor is closed in finally, so it is released even when a row fails to map and the
        // outer catch returns an empty list.
        if (cursor != null) {
          cursor.close();
        }
      }
      return list;
    } catch (Exception e) {
      return new ArrayList<>();
    }
  }

  /**
   * Same table layout and column positions as getAddedMedsRecords, but it reads addedSubsOrgInfo
   * and has no trailing cart ids.
   */
  public static List<OrgSubsInfo> getOrgSubsRecords(SQLiteDatabase db) {
    try {

      List<OrgSubsInfo> list = new ArrayList<>();

      db.execSQL(
          "CREATE TABLE IF NOT EXISTS addedSubsOrgInfo(medicineId VARCHAR, medicineName VARCHAR,"
              + " companyName VARCHAR,"
              + "discount VARCHAR, mrp VARCHAR, addedQty VARCHAR, composition VARCHAR,"
              + "subDiscountPercentage VARCHAR,subsSellingPrice VARCHAR,isSubFound VARCHAR,isFromApi"
              + " VARCHAR,"
              + "subsMedProductCode VARCHAR,subsMrp VARCHAR,subsMedName VARCHAR,"
              + "subCompanyName VARCHAR,isColdStorage VARCHAR,drugType VARCHAR, originalPackSize"
              + " VARCHAR, substitutePackSize VARCHAR,prescriptionRequired"
              + " VARCHAR,maxCapped VARCHAR,subsReccommendedQty VARCHAR,originalCountryNm VARCHAR,"
              + "subs_country_nm VARCHAR,subs_unit VARCHAR,original_unit VARCHAR,"
              + "product_image_urls VARCHAR,original_company_addr VARCHAR, orgAvailable"
              + " VARCHAR);");

      Cursor cursor = db.rawQuery("SELECT * FROM addedSubsOrgInfo;", null);

      if (cursor != null && cursor.getCount() > 0) {
        while (cursor.moveToNext()) {
          // The id is a 1-based running count of the rows read so far (1, 2, 3...), not a value
          // stored in the table.
          list.add(
              new OrgSubsInfo(
                  (long) (list.size() + 1),
                  cursor.getString(0),
                  cursor.getString(1),
                  cursor.getString(2),
                  cursor.getDouble(3),
                  cursor.getDouble(4),
                  cursor.getInt(5),
                  cursor.getString(6),
                  cursor.getString(7),
                  cursor.getDouble(8),
                  cursor.getString(9).equals("true"),
                  cursor.getString(10).equals("true"),
                  cursor.getString(11),
                  cursor.getDouble(12),
                  cursor.getString(13),
                  cursor.getString(14),
                  cursor.getString(15).equals("true"),
                  cursor.getString(16),
                  cursor.getDouble(17),
                  cursor.getDouble(18),
                  cursor.getString(19).equals("true"),
                  cursor.getInt(20),
                  cursor.getInt(21),
                  cursor.getString(22),
                  cursor.getString(23),
                  cursor.getString(24),
                  cursor.getString(25),
                  cursor.getString(26),
                  cursor.getString(27),
                  cursor.getString(28).equals("true")));
        }
      }

      if (cursor != null) {
        cursor.close();
      }
      return list;

    } catch (Exception e) {
      return new ArrayList<>();
    }
  }

  /**
   * Any SQL or mapping failure returns an empty list rather than the rows read so far.
   */
  public static List<ReorderAlternateSubs> getReorderAlternateRecords(SQLiteDatabase db) {
    try {
      List<ReorderAlternateSubs> list = new ArrayList<>();

      db.execSQL(
          "CREATE TABLE IF NOT EXISTS reorder_alternate_subs(medicineId VARCHAR, patientID"
              + " VARCHAR, patientName VARCHAR, orderAddress VARCHAR, addressID VARCHAR, orderID"
              + " VARCHAR, SubsMedProductCode VARCHAR, isSubAvailable VARCHAR, subImageUrl VARCHAR,"
              + " orgAddedQuantity VARCHAR, altSubsMedProductCode VARCHAR,"
              + " altSubsDiscountPercentage VARCHAR,altSubsSellingPrice VARCHAR,altSubsMrp"
              + " VARCHAR,altSubsMedName VARCHAR,altSubsCompanyName VARCHAR,isAltSubsColdStorage"
              + " VARCHAR,altSubsDrugType VARCHAR, altSubsRecommendedQty VARCHAR,altSubsCountryName"
              + " VARCHAR,altSubsUnit VARCHAR, altSubsImageUrl VARCHAR,altSubsCompanyAddress"
              + " VARCHAR, isReplace VARCHAR, subsPitched VARCHAR, altSubsPackSize VARCHAR,"
              + " altSubsSavingPercentage VARCHAR, coldChainDisabled VARCHAR, isAltSubAvailable"
              + " VARCHAR,isOrgDisabled VARCHAR);");

      Cursor cursor = db.rawQuery("SELECT * FROM reorder_alternate_subs;", null);
      if (cursor != null && cursor.getCount() > 0) {
        while (cursor.moveToNext()) {
          // Reads the 30 columns 0–29 by position, with the same 1-based running id as
          // getOrgSubsRecords. The text "true" gives the boolean flags, and the last three
          // constructor flags are always false because the table has no columns for them.
          list.add(
              new ReorderAlternateSubs(
                  (long) (list.size() + 1),
                  cursor.getString(0),
                  cursor.getInt(1),
                  cursor.getString(2),
                  cursor.getString(3),
                  cursor.getInt(4),
                  cursor.getLong(5),
                  cursor.getString(6),
                  cursor.getString(7).equals("true"),
                  cursor.getString(8),
                  cursor.getInt(9),
                  cursor.getString(10),
                  cursor.getDouble(11),
                  cursor.getDouble(12),
                  cursor.getDouble(13),
                  cursor.getString(14),
                  cursor.getString(15),
                  cursor.getString(16).equals("true"),
                  cursor.getString(17),
                  cursor.getInt(18),
                  cursor.getString(19),
                  cursor.getString(20),
                  cursor.getString(21),
                  cursor.getString(22),
                  cursor.getString(23).equals("true"),
                  cursor.getString(24).equals("true"),
                  cursor.getDouble(25),
                  cursor.getString(26),
                  cursor.getString(27).equals("true"),
                  cursor.getString(28).equals("true"),
                  cursor.getString(29).equals("true"),
                  false,
                  false,
                  false)
          );
        }
      }

      if (cursor != null) {
        cursor.close();
      }
      return list;
    } catch (Exception e) {
      return new ArrayList<>();
    }
  }

  /**
   * Callers must tell two results apart: an empty list means the DAO returned no medicines, while
   * null means reading or converting threw.
   */
  public static List<MedicineListDataModel> getAddedMedListFromRoom(TruemedsDao dao) {
    List<MedicineListDataModel> medList = null;
    try {
      List<CartMedicine> cartMedicineList = dao.getMedsList();

      medList = new ArrayList<>();
      if (cartMedicineList.size() > 0) {

        for (CartMedicine medicine : cartMedicineList) {
          // Whether or not a substitute was found, each entry is built the same way from
          // getNewSearchModel(CartMedicine) and carries the stored addedQty.
          if (medicine.subsFound) {
            medList.add(
                new MedicineListDataModel(getNewSearchModel(medicine), medicine.addedQty));
          } else {
            medList.add(new MedicineListDataModel(getNewSearchModel(medicine), medicine.addedQty));
          }
        }
      }
    } catch (Exception e) {

      medList = null;
    }

    return medList;
  }

  /**
   * A null database returns an empty list without touching SQL.
   */
  public static List<RecentMedicine> getRecentlySearchedMedicine(SQLiteDatabase db) {
    List<RecentMedicine> list = new ArrayList<>();
    if (db != null) {
      try {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS recentlySearched(medicineName VARCHAR, productCode"
                + " VARCHAR, customerId VARCHAR,addedDateTime Long);");

        boolean isColumnFound = false;
        try {
          Cursor c2 = db.rawQuery("PRAGMA table_info(recentlySearched)", null);
          c2.moveToFirst();

          do {
            if (c2.getString(1).equals("elastic_search_type")) {
              isColumnFound = true;
            }
          } while (c2.moveToNext());
          c2.close();
        } catch (Exception ignored) {
        }
        try {
          if (!isColumnFound) {
            db.execSQL("ALTER TABLE recentlySearched ADD COLUMN elastic_search_type VARCHAR");
          }
        } catch (Exception ignored) {
        }

        // Newest first, ordered by the stored addedDateTime.
        Cursor cursor = db.rawQuery("select * from recentlySearched order by addedDateTime desc;", null);

        while (cursor.moveToNext()) {

          String productCode = cursor.getString(1);

          boolean isValid = true;
          // A product code that is null, empty or the literal text "null" is replaced by "" and
          // recorded as 0 (not valid) instead of 1.
          if (cursor.getString(1) == null
              || cursor.getString(1).equals("")
              || cursor.getString(1).equals("null")) {
            productCode = "";
            isValid = false;
          }

          list.add(
              new RecentMedicine(
                  null,
                  cursor.getString(0),
                  productCode,
                  isValid ? 1 : 0, cursor.getString(2),
                  cursor.getLong(3),
                  cursor.getString(4),
                  true,
                  cursor.getString(5), cursor.getString(6)));
        }

        // An exception part way through keeps the rows already added, so the caller can receive a
        // partial list instead of an empty one.
        cursor.close();
      } catch (Exception e) {

      }
    }
    return list;
  }

  /**
   * Drops the table outright rather than deleting its rows; getRecentlySearchedMedicine recreates
   * it on its next call.
   */
  public static void clearRecentlySearched(SQLiteDatabase db) {
    try {
      db.execSQL("drop table recentlySearched;");
    } catch (Exception e) {
      e.getMessage();
    }
  }

  public static void clearSearchCategory(SQLiteDatabase db) {
    try {
      db.execSQL("drop table search_category;");
    } catch (Exception e) {
      e.getMessage();
    }
  }

  public static void clearProductImage(SQLiteDatabase db) {
    try {
      db.execSQL("drop table productImage;");
    } catch (Exception e) {
      e.getMessage();
    }
  }

  /**
   * Reads the raw body line by line and joins the lines without separators, so any newlines in the
   * body are dropped. The body must be an okhttp3 ResponseBody, and a read failure leaves whatever
   * was read so far, possibly "".
   */
  public static String getStringResponseFromRaw(retrofit2.Response<?> response) {
    StringBuilder output = new StringBuilder();
    try {
      BufferedReader reader = new BufferedReader(new InputStreamReader(((ResponseBody) response.body()).source().inputStream()));
      String line;
      try {
        while ((line = reader.readLine()) != null) {
          output.append(line);
        }
      } catch (IOException e) {
      }
      reader.close();
    } catch (Exception ignored) {
    }

    String result = output.toString();

    // A top-level JSON array is wrapped so it can still be parsed as an object, and callers then
    // fetch it under the key "array". For example "[1,2]" becomes {"array": [1,2]}.
    if (result.startsWith("[")) {
      result = "{\"array\": " + result + "}";
    }

    return result;
  }

  /**
   * Same line-joining read as getStringResponseFromRaw, but a top-level array is returned
   * unwrapped.
   */
  public static String getStringEdd(retrofit2.Response<ResponseBody> response) {
    StringBuilder output = new StringBuilder();
    try {
      BufferedReader reader =
          new BufferedReader(new InputStreamReader(response.body().source().inputStream()));
      String line;
      try {
        while ((line = reader.readLine()) != null) {
          output.append(line);
        }
      } catch (IOException e) {
      }
      reader.close();
    } catch (Exception ignored) {
    }

    return output.toString();
  }

  /**
   * Returns null when the text is not a JSON object, which includes an empty or unreadable body.
   */
  public static JSONObject getJsonResponseFromRaw(retrofit2.Response<?> response) {
    try {
      return new JSONObject(getStringResponseFromRaw(response));
    } catch (Exception ignored) {
    }
    return null;
  }

  /**
   * Returns null when the key is missing or its value is not an array.
   */
  public static JSONArray jsonArray(JSONObject object, String name) {
    JSONArray jsonArray = null;
    try {
      jsonArray = object.getJSONArray(name);
    } catch (Exception ignored) {
    }

    return jsonArray;
  }

  /**
   * Returns "" for a missing key, a JSON null, or the literal text "null" in any letter case,
   * because org.json's getString renders JSONObject.NULL as "null".
   */
  public static String getJSONString(JSONObject object, String name) {
    String value = "";
    try {
      if (!object.getString(name).equalsIgnoreCase("null")) {
        value = object.getString(name);
      }
    } catch (Exception ignored) {
    }
    return value;
  }

  /**
   * Formatting to "dd MMM yyyy" and parsing back drops the time of day, so the result is local
   * midnight of that day. Null is returned on failure.
   */
  public static Date convertMillisToDate(Long milliSeconds) {
    try {
      String dateFormat = "dd MMM yyyy";
      SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
      Date todayString = new Date();
      return sdf.parse(sdf.format(milliSeconds));
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Returns column 0 of the first row, or "" when there is no row or the query fails; the cursor
   * is always closed.
   */
  public static String getSubsName(String productCode, TruemedsDao dao) {
    String subsName = "";
    Cursor cursor = null;
    try {
      cursor = dao.getSubsName(productCode);
      if (cursor.moveToFirst()) {
        subsName = cursor.getString(0);
      }
    } catch (Exception ignored) {
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }

    return subsName;
  }

  /**
   * Hidden views use GONE, so they also give up their layout space.
   */
  public static void setViewVisibility(boolean isVisible, View... views) {
    for (int i = 0; i < views.length; i++) {
      views[i].setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * The user id is read before the preferences are cleared, so the logged_out event can still
   * carry it. The steps run in order: local data, analytics identity, preferences, optional
   * dialog, event, then navigation. An exception in any step ends the method silently and skips
   * the rest, navigation included.
   */
  public static void logout(Activity mActivity, String msg) {
    try {
      TruemedsDao dao = AppController.getInstance().getAppDao();
      String userId = SharedPrefManager.getInstance().getLoggedInUserId();
      SharedPrefManager.getInstance().setCurrentNotification(false);
      // Uses the DAO overload, which also clears the cross-selling and replace-status tables and
      // resets the contact-sheet flag.
      Constants.clearAddedMeds(dao);
      dao.clearReorderAltSubsTable();
      dao.deleteAllRecentSearch();

      Singular.unsetCustomUserId();
      SharedPrefManager.getInstance().clearSharedPreferencesData();

      // An empty msg logs out without showing any dialog.
      if (msg.length() != 0) {
        Constants.dialogOneButtons(
            mActivity,
            mActivity.getString(R.string.txtAlert),
            msg,
            mActivity.getString(R.string.txtOk),
            EmptyStates.SOMETHING_NOT_RIGHT,
            null);
      }

      try {

        JSONObject obj = new JSONObject();

        JSONObject peopleProperties = new JSONObject();

        try {
          if (userId != null) {
            // The id is stored as an integer, so a non-numeric stored id throws. That failure is
            // caught here and only the analytics event is skipped.
            obj.put("customer_id", Integer.parseInt(userId));
          } else {
            peopleProperties.put("customer_id", Integer.parseInt(userId));
          }
          if (peopleProperties.length() > 0) {
            peopleProperties.toString();
          }

          AppController.getInstance().mixPanelEvent.sendMixPanelEvent("logged_out", obj);

        } catch (Exception ignored) {

        }

      } catch (Exception ignored) {
      }

      // CLEAR_TOP together with finish() closes the current screen and restarts at SplashScreen.
      Intent intent = new Intent(mActivity.getApplicationContext(), SplashScreen.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      mActivity.startActivity(intent);
      mActivity.finish();

    } catch (Exception ignored) {

    }
  }

  /**
   * Removes the product from the cart, the org-substitute, replace-status and reorder tables. The
   * cart item sequence is cleared as a whole, not only for this product. The first failing call
   * stops the rest.
   */
  public static void removeItemFromLocalDb(TruemedsDao dao, String productCode) {
    try {
      dao.removeAddedMedicineFromCart(productCode);
      dao.removeOrgSubsMedicineFromCart(productCode);
      dao.clearCartItemSequence();
      dao.deleteCartReplaceStatus(productCode);
      dao.removeReorderMedItem(productCode);
    } catch (Exception ignored) {
    }
  }

  /**
   * popUpHeader is the button label, not the title. The return value is the inflated layout, not
   * the Dialog, so a caller can still reach its views after it is shown.
   */
  public static View dialogOneButtons(
      final Activity mContext,
      String header,
      String message,
      String popUpHeader,
      EmptyStates emptyState,
      final Callable<Void> yes_callable) {

    LayoutInflater inflater =
        (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    View popUpLayout = inflater.inflate(R.layout.dialog_one_btn, null);

    final TextView txtHeader = popUpLayout.findViewById(R.id.txtHeader);
    TextView txtMsg = popUpLayout.findViewById(R.id.txtMsg);
    ImageView emptyStateImage = popUpLayout.findViewById(R.id.emptyStateImage);
    final TextView btnOk = popUpLayout.findViewById(R.id.btnOk);

    txtHeader.setText(header);
    txtMsg.setText(message);

    btnOk.setText(popUpHeader);
    emptyStateImage.setVisibility(View.GONE);
    // DEFAULT leaves the illustration hidden. Every other state sets its drawable and size through
    // setImageDimen, which also makes the image visible again.
    switch (emptyState) {
      case DEFAULT:
        emptyStateImage.setVisibility(View.GONE);
        break;
      case INTERNET_CONNECTION:
        emptyStateImage.setImageDrawable(mContext.getDrawable(R.drawable.ic_no_internet));
        setImageDimen(
            emptyStateImage,
            (int) mContext.getResources().getDimension(R.dimen._145sdp),
            (int) mContext.getResources().getDimension(R.dimen._118sdp),
            EmptyStates.INTERNET_CONNECTION);
        break;

      case SOMETHING_NOT_RIGHT:
        emptyStateImage.setImageDrawable(mContext.getDrawable(R.drawable.ic_something_not_right));
        setImageDimen(
            emptyStateImage,
            (int) mContext.getResources().getDimension(R.dimen._178sdp),
            (int) mContext.getResources().getDimension(R.dimen._177sdp),
            EmptyStates.SOMETHING_NOT_RIGHT);
        break;

      case NO_RESULTS_FOUND:
        emptyStateImage.setImageDrawable(mContext.getDrawable(R.drawable.ic_no_result_found));
        setImageDimen(
            emptyStateImage,
            (int) mContext.getResources().getDimension(R.dimen._105sdp),
            (int) mContext.getResources().getDimension(R.dimen._121sdp),
            EmptyStates.NO_RESULTS_FOUND);
        break;

      case UPDATE_APP:
        emptyStateImage.setImageDrawable(mContext.getDrawable(R.drawable.ic_update_app));
        setImageDimen(
            emptyStateImage,
            (int) mContext.getResources().getDimension(R.dimen._144sdp),
            (int) mContext.getResources().getDimension(R.dimen._222sdp),
            EmptyStates.UPDATE_APP);
        break;
    }

    // A label made only of spaces hides the button. The dialog is also not cancelable, so it then
    // stays up until something else dismisses it.
    if (popUpHeader.replaceAll(" ", "").equalsIgnoreCase("")) {
      btnOk.setVisibility(View.GONE);
    }
    final Dialog dialog = new Dialog(mContext);
    dialog.setContentView(popUpLayout);
    dialog.setCancelable(true);
    dialog.setCanceledOnTouchOutside(false);
    // This later call wins, so the dialog cannot be dismissed with the back button. Only the
    // button's click handler dismisses it.
    dialog.setCancelable(false);
    btnOk.setOnClickListener(
        view -> {
          dialog.dismiss();
          try {
            // The dialog is dismissed before the callable runs. A null callable, as logout and
            // ErrorCode pass, throws here, and the catch reduces it to a plain dismiss.
            yes_callable.call();
          } catch (Exception ignored) {
          }
        });

    Objects.requireNonNull(dialog.getWindow())
        .setBackgroundDrawableResource(android.R.color.transparent);

    try {
      // show() can throw when the activity's window is already gone. Catching it means the layout
      // is still returned in that case.
      dialog.show();
    } catch (Exception ignored) {
    }

    return popUpLayout;
  }

  /**
   * Same layout and illustration rules as dialogOneButtons, but the click calls
   * PopupButtonCallback.yesClick. That call is not guarded, so the callback must not be null.
   */
  public static View dialogOneButtonsWithCallback(
          final Activity mContext,
          String header,
          String message,
          String popUpHeader,
          EmptyStates emptyState,
          final PopupButtonCallback clickCallback) {

    LayoutInflater inflater =
            (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    View popUpLayout = inflater.inflate(R.layout.dialog_one_btn, null);

    final TextView txtHeader = popUpLayout.findViewById(R.id.txtHeader);
    TextView txtMsg = popUpLayout.findViewById(R.id.txtMsg);
    ImageView emptyStateImage = popUpLayout.findViewById(R.id.emptyStateImage);
    final TextView btnOk = popUpLayout.findViewById(R.id.btnOk);

    txtHeader.setText(header);
    txtMsg.setText(message);

    btnOk.setText(popUpHeader);
    emptyStateImage.setVisibility(View.GONE);
    switch (emptyState) {
      case DEFAULT:
        emptyStateImage.setVisibility(View.GONE);
        break;
      case INTERNET_CONNECTION:
        emptyStateImage.setImageDrawable(mContext.getDrawable(R.drawable.ic_no_internet));
        setImageDimen(
                emptyStateImage,
                (int) mContext.getResources().getDimension(R.dimen._145sdp),
                (int) mContext.getResources().getDimension(R.dimen._118sdp),
                EmptyStates.INTERNET_CONNECTION);
        break;

      case SOMETHING_NOT_RIGHT:
        emptyStateImage.setImageDrawable(mContext.getDrawable(R.drawable.ic_something_not_right));
        setImageDimen(
                emptyStateImage,
                (int) mContext.getResources().getDimension(R.dimen._178sdp),
                (int) mContext.getResources().getDimension(R.dimen._177sdp),
                EmptyStates.SOMETHING_NOT_RIGHT);
        break;

      case NO_RESULTS_FOUND:
        emptyStateImage.setImageDrawable(mContext.getDrawable(R.drawable.ic_no_result_found));
        setImageDimen(
                emptyStateImage,
                (int) mContext.getResources().getDimension(R.dimen._105sdp),
                (int) mContext.getResources().getDimension(R.dimen._121sdp),
                EmptyStates.NO_RESULTS_FOUND);
        break;

      case UPDATE_APP:
        emptyStateImage.setImageDrawable(mContext.getDrawable(R.drawable.ic_update_app));
        setImageDimen(
                emptyStateImage,
                (int) mContext.getResources().getDimension(R.dimen._144sdp),
                (int) mContext.getResources().getDimension(R.dimen._222sdp),
                EmptyStates.UPDATE_APP);
        break;
    }

    if (popUpHeader.replaceAll(" ", "").equalsIgnoreCase("")) {
      btnOk.setVisibility(View.GONE);
    }
    final Dialog dialog = new Dialog(mContext);
    dialog.setContentView(popUpLayout);
    dialog.setCancelable(true);
    dialog.setCanceledOnTouchOutside(false);
    dialog.setCancelable(false);
    btnOk.setOnClickListener(
            view -> {
              dialog.dismiss();
              clickCallback.yesClick();
            });

    Objects.requireNonNull(dialog.getWindow())
            .setBackgroundDrawableResource(android.R.color.transparent);

    try {
      dialog.show();
    } catch (Exception ignored) {
    }

    return popUpLayout;
  }

  /**
   * popUpHeader1 labels the No button and popUpHeader2 the Yes button; the callables follow the
   * same no-then-yes order. Each click dismisses first, then runs its callable with any exception
   * swallowed.
   */
  public static View dialogTwoButtons(
      Activity mContext,
      String header,
      String message,
      String popUpHeader1,
      String popUpHeader2,
      final Callable<Void> no_callable,
      final Callable<Void> yes_callable) {

    LayoutInflater inflater =
        (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    View popUpLayout = inflater.inflate(R.layout.dialog_two_button, null);

    TextView txtHeader = popUpLayout.findViewById(R.id.txtHeader);
    TextView txtMsg = popUpLayout.findViewById(R.id.txtMsg);

    TextView btnNo = popUpLayout.findViewById(R.id.btnNo);
    TextView btnYes = popUpLayout.findViewById(R.id.btnYes);

    txtHeader.setText(header);
    txtMsg.setText(message);

    btnNo.setText(popUpHeader1);
    btnYes.setText(popUpHeader2);

    final Dialog dialog = new Dialog(mContext);
    dialog.setContentView(popUpLayout);
    dialog.setCancelable(true);
    dialog.setCanceledOnTouchOutside(false);
    dialog.setCancelable(false);
    btnNo.setOnClickListener(
        view -> {
          dialog.dismiss();
          try {
            no_callable.call();
          } catch (Exception ignored) {
          }
        });

    btnYes.setOnClickListener(
        view -> {
          dialog.dismiss();
          try {
            yes_callable.call();
          } catch (Exception ignored) {
          }
        });

    Objects.requireNonNull(dialog.getWindow())
        .setBackgroundDrawableResource(android.R.color.transparent);

    try {
      dialog.show();
    } catch (Exception ignored) {
    }

    return popUpLayout;
  }

  /**
   * Broadcasts hideViewBlocker first, so any blocking overlay listening for it is removed whatever
   * the status code. The method returns the dialog layout it shows, or null for 401 and when
   * anything throws.
   */
  public static View ErrorCode(Response<?> response, Activity activity, String from) {

    View dialog = null;
    try {
        Intent intent = new Intent("hideViewBlocker");
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).sendBroadcast(intent);

        // For 400 and 417 the server's error body is shown. It must be a JSON object, otherwise
        // parsing throws and no dialog appears.
        if (response.raw().code() == 400 || response.raw().code() == 417) {

        JSONObject errorBody = new JSONObject(response.errorBody().string());
        Iterator<String> iterator = errorBody.keys();

        String msg = "Something went wrong, please try again later.";
        // Any key whose text contains the status code supplies the message, and a later matching
        // key overwrites an earlier one. With body {"400": "Bad pin"} and code 400, the dialog
        // shows "Bad pin". With no matching key, the default text stays.
        while (iterator.hasNext()) {
          String key = iterator.next();
          if (key.contains(String.valueOf(response.raw().code()))) {
            msg = errorBody.optString(key);
          }
        }

        // A non-empty from is put on its own line above the message; the same rule applies in
        // every branch below.
        if (TextUtils.isEmpty(from)) {

          dialog =
              Constants.dialogOneButtons(
                  activity,
                  activity.getString(R.string.txtAlert),
                    msg,
                    activity.getString(R.string.txtOk),
                  EmptyStates.SOMETHING_NOT_RIGHT,
                  null);
        } else {

          dialog =
              Constants.dialogOneButtons(
                  activity,
                  activity.getString(R.string.txtAlert),
                    from + "\n" + msg,
                    activity.getString(R.string.txtOk),
                  EmptyStates.SOMETHING_NOT_RIGHT,
                  null);
        }

        } else if (response.raw().code() == 401) {
            // 401 shows no dialog here; logout shows its own alert with txtLoggedOut and returns
            // to SplashScreen.
            Constants.logout(activity, activity.getString(R.string.txtLoggedOut));
        } else if (response.raw().code() == 404) {

        if (TextUtils.isEmpty(from)) {
          dialog =
              Constants.dialogOneButtons(
                  activity,
                  activity.getString(R.string.txtAlert),
                  activity.getString(R.string.txtSomethingWentWrong),
                  activity.getString(R.string.txtOk),
                  EmptyStates.SOMETHING_NOT_RIGHT,
                  null);
        } else {
          dialog =
              Constants.dialogOneButtons(
                  activity,
                  activity.getString(R.string.txtAlert),
                  from
                      + "\n"
                      + activity.getString(R.string.txtSomethingWentWrong),
                  activity.getString(R.string.txtOk),
                  EmptyStates.SOMETHING_NOT_RIGHT,
                  null);
        }

        } else if (response.raw().code() == 415) {

        if (TextUtils.isEmpty(from)) {
          dialog =
              Constants.dialogOneButtons(
                  activity,
                  activity.getString(R.string.txtAlert),
                  activity.getString(R.string.txtFormatNotSupport),
                  activity.getString(R.string.txtOk),
                  EmptyStates.SOMETHING_NOT_RIGHT,
                  null);
        } else {
          dialog =
              Constants.dialogOneButtons(
                  activity,
                  activity.getString(R.string.txtAlert),
                  from
                      + "\n"
                      + activity.getString(R.string.txtFormatNotSupport),
                  activity.getString(R.string.txtOk),
                  EmptyStates.SOMETHING_NOT_RIGHT,
                  null);
        }

      } else if (response.raw().code() == 500) {

        if (TextUtils.isEmpty(from)) {
          dialog =
              Constants.dialogOneButtons(
                  activity,
                  activity.getString(R.string.txtAlert),
                  activity.getString(R.string.txtSomeTechIssue),
                  activity.getString(R.string.txtOk),
                  EmptyStates.SOMETHING_NOT_RIGHT,
                  null);
        } else {

          dialog =
              Constants.dialogOneButtons(
                  activity,
                  activity.getString(R.string.txtAlert),
                    from
                      + "\n"
                      + activity.getString(R.string.txtSomeTechIssue),
                  activity.getString(R.string.txtOk),
                  EmptyStates.SOMETHING_NOT_RIGHT,
                  null);
        }
      } else {

          // Any code not handled above, including other 4xx and 5xx codes, falls back to the
          // generic unexpected-issue text.
          if (TextUtils.isEmpty(from)) {
            dialog =
                Constants.dialogOneButtons(
                    activity,
                    activity.getString(R.string.txtAlert),
                    activity.getString(R.string.txtUnexpectedIssue),
                    activity.getString(R.string.txtOk),
                    EmptyStates.SOMETHING_NOT_RIGHT,
                    null);
          } else {
            dialog =
                Constants.dialogOneButtons(
                    activity,
                    activity.getString(R.string.txtAlert),
                    from
                        + "\n"
                        + activity.getString(R.string.txtUnexpectedIssue),
                    activity.getString(R.string.txtOk),
                    EmptyStates.SOMETHING_NOT_RIGHT,
                    null);
          }
        }
    } catch (Exception ignored) {
    }
    return dialog;
  }

  /**
   * The new LinearLayout params replace whatever the view had, so this assumes a LinearLayout
   * parent. Width and height are set last, in pixels, overriding WRAP_CONTENT.
   */
  public static void setImageDimen(
      ImageView icon, int width, int height, EmptyStates emptyStatesE) {
    icon.setVisibility(View.VISIBLE);
    LinearLayout.LayoutParams params =
        new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    // INTERNET_CONNECTION gets an even 10 px margin on every side; every other state gets only a
    // 30 px right margin.
    switch (emptyStatesE) {
      case INTERNET_CONNECTION:
        params.setMargins(10, 10, 10, 10);
        break;
      default:
        params.setMargins(0, 0, 30, 0);
        break;
    }

    icon.setLayoutParams(params);
    icon.getLayoutParams().width = width;
    icon.getLayoutParams().height = height;
  }

  /**
   * Returns the day of the month, 1–31, for the current local date.
   */
  public static int giveCurrentDay() {
    Calendar calender = Calendar.getInstance();
    SimpleDateFormat format1 = new SimpleDateFormat("dd", Locale.getDefault());

    return Integer.parseInt(format1.format(calender.getTime()));
  }

  public static int getDaysFromNow(Long chosenDate) {

    int days = 0;

    try {
      // Both dates go through a format-and-parse round trip to drop the time of day. The
      // difference then counts whole calendar days: a chosen time tomorrow gives 1 even if fewer
      // than 24 hours remain.
      SimpleDateFormat parseFormat = new SimpleDateFormat("dd MMM yyyy");
      Date currentDate = new Date();
      String fromDateStr = parseFormat.format(chosenDate);
      String currentDateStr = parseFormat.format(currentDate);
      Date fromDate = parseFormat.parse(fromDateStr);
      Date curDate = parseFormat.parse(currentDateStr);
      long diff = fromDate.getTime() - curDate.getTime();
      days = (int) TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);

    } catch (Exception e) {
      e.printStackTrace();
      // Any failure reports 2 days instead of throwing.
      days = 2;
    }

    return days;
  }

  public static String getDateCalendarDDMMYYYY(Calendar calendar) {
    Date date = calendar.getTime();
    // Locale.US keeps the digits in ASCII whatever the device language is.
    SimpleDateFormat readFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
    return readFormat.format(date);
  }

  /**
   * Clears all seven DAO cart-related tables, then resets the contact-sheet flag. An exception in
   * any step skips the steps after it, the flag reset included.
   */
  public static void clearAddedMeds(TruemedsDao dao) {
    try {
      dao.clearCartTable();
      dao.clearOrgSubsTable();
      dao.clearReorderAltSubsTable();
      dao.clearCrossSellingTable();
      dao.clearReorderCrossSellingTable();
      dao.deleteCartReplaceStatus();
      dao.clearItemAddedAttributes();
      SharedPrefManager.getInstance().setContactSheetClosed(false);

    } catch (Exception ignored) {

    }
  }

  /**
   * A placed order ends its cart: it is no longer the incomplete order, and its medicines and
   * coupon leave the cart, so the next medicines make a new order.
   */
  public static void clearPlacedOrderCart(TruemedsDao dao) {
    SharedPrefManager.getInstance().setIncompleteOrderId(0L);
    clearAddedMeds(dao);
    // The incomplete-order id is reset before the cart is cleared, and the coupon details are
    // reset after it.
    SharedPrefManager.getInstance().updateCouponDetails(null, null, null, 0, null, 0, 0, "", null, "0", 0, 0, 0L, null, "", -1L, "");
  }

  /**
   * Returns a plain-text range ending on the delivery date, with its start moved earlier the
   * further away delivery is. 1 day away shows only "dd MMM"; 2–3 days start 1 day earlier, 4–5
   * start 2 days earlier, 6–7 start 3 days earlier, and anything else, 0, past or beyond 7, starts
   * 4 days earlier.
   */
  public static String getDeliveryDateRangeWithoutSpannable(String date) {
    SimpleDateFormat sdfFrom = null;
    try {
      sdfFrom = new SimpleDateFormat("dd MMM yyyy");
      try {
        Date currentDate = new Date();

        // Only the first three space-separated tokens ("dd MMM yyyy") are kept, so trailing text
        // such as a time is dropped. Fewer than three tokens throws, and the outer catch then
        // returns the input unchanged unless it parses.
        String[] split = date.split(" ");
        date = split[0] + " " + split[1] + " " + split[2];

        Date todayString2 = sdfFrom.parse((sdfFrom.format(currentDate)));
        Date currentDate2 = sdfFrom.parse(date);
        long diff = currentDate2.getTime() - todayString2.getTime();

        // Both sides are midnight-aligned by parsing "dd MMM yyyy", so this is a whole-day count:
        // delivery 5 days away gives 5 and uses the 2-day range.
        int days = (int) TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);

        if (days >= 2 && days <= 3) {
          date = getSubtractedDateWithoutSpannable(currentDate2, 1);
        } else if (days >= 4 && days <= 5) {
          date = getSubtractedDateWithoutSpannable(currentDate2, 2);
        } else if (days >= 6 && days <= 7) {
          date = getSubtractedDateWithoutSpannable(currentDate2, 3);
        } else if (days == 1) {
          String[] split2 = date.split(" ");
          date = split2[0] + " " + split2[1];
        } else {
          date = getSubtractedDateWithoutSpannable(currentDate2, 4);
        }
      } catch (ParseException ignored) {
        // An unparseable date is reformatted if possible. Otherwise the already trimmed
        // three-token string is returned.
        try {
          date = sdfFrom.format(sdfFrom.parse(date));
        } catch (Exception ignored2) {
        }
      }
    } catch (Exception e) {
      try {
        sdfFrom = new SimpleDateFormat("dd MMM yyyy");
        Date currentDate2 = sdfFrom.parse(date);
        date = sdfFrom.format(currentDate2);
      } catch (Exception ignored) {
      }

    }

    return date;
  }

  @SuppressLint("DefaultLocale")
  public static SpannableStringBuilder getDeliveryDateRange(String date) {

    SimpleDateFormat sdfFrom = null;
    try {
      sdfFrom = new SimpleDateFormat("dd MMM yyyy");
      try {
        Date currentDate = new Date();

        Date todayString2 = sdfFrom.parse((sdfFrom.format(currentDate)));
        Date currentDate2 = sdfFrom.parse(date);
        long diff = currentDate2.getTime() - todayString2.getTime();

        int days = (int) TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (days >= 2 && days <= 3) {
          builder = getSubtractedDate(currentDate2, 1);
        } else if (days >= 4 && days <= 5) {
          builder = getSubtractedDate(currentDate2, 2);
        } else if (days >= 6 && days <= 7) {
          builder = getSubtractedDate(currentDate2, 3);
        } else if (days == 1) {
          // When delivery is 1 day away, the input text is returned unchanged, not reformatted and
          // with no range.
          builder = new SpannableStringBuilder(date);
        } else {
          builder = getSubtractedDate(currentDate2, 4);
        }
        return builder;
      } catch (ParseException ignored) {
        try {
          date = sdfFrom.format(sdfFrom.parse(date));
        } catch (Exception ignored2) {
        }
      }
    } catch (Exception e) {
      try {
        sdfFrom = new SimpleDateFormat("dd MMM yyyy");
        Date currentDate2 = sdfFrom.parse(date);
        date = sdfFrom.format(currentDate2);
      } catch (Exception ignored) {
      }
      // Every failure path ends with the input text (reformatted if it parses) as a plain,
      // unstyled builder.
      return new SpannableStringBuilder(date);
    }
    return new SpannableStringBuilder(date);
  }

  /**
   * Returns the given fraction of the screen height in pixels, truncated: a 2000 px display and i
   * = 0.8 give 1600.
   */
  public static int getWindowHeight(Activity mContext, double i) {

    DisplayMetrics displayMetrics = new DisplayMetrics();
    mContext.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    return (int) (displayMetrics.heightPixels * i);
  }

  /**
   * Returns the whole-day distance from today to the date in its first three tokens, negative for
   * past dates. Unlike the other date helpers it parses in the default locale. Any failure returns
   * 0, which is indistinguishable from "today".
   */
  public static int getDeliveryDateDaysDifference(String date) {

    SimpleDateFormat sdfFrom = null;
    try {
      String[] split = date.split(" ");
      sdfFrom = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
      String dateShow = date;
      try {
        dateShow = split[0] + " " + split[1] + " " + split[2];
      } catch (Exception ignored) {
      }
      try {
        Date todayString2 = sdfFrom.parse((sdfFrom.format(new Date())));
        Date currentDate2 = sdfFrom.parse(dateShow);
        long diff = currentDate2.getTime() - todayString2.getTime();

        return (int) TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
      } catch (Exception ignored) {
        try {
          ignored.printStackTrace();
        } catch (Exception ignored2) {
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return 0;
  }

  public static Bitmap drawableToBitmap(Drawable drawable) {
    Bitmap bitmap = null;

    // An existing BitmapDrawable bitmap is returned itself, not copied, so changing it changes the
    // drawable too.
    if (drawable instanceof BitmapDrawable) {
      BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
      if (bitmapDrawable.getBitmap() != null) {
        return bitmapDrawable.getBitmap();
      }
    }

    // Drawables with no intrinsic size, such as a plain color, report -1; a 1x1 bitmap is used
    // then so createBitmap gets valid dimensions.
    if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
      bitmap =
          Bitmap.createBitmap(
              1, 1, Bitmap.Config.ARGB_8888);
    } else {
      bitmap =
          Bitmap.createBitmap(
              drawable.getIntrinsicWidth(),
              drawable.getIntrinsicHeight(),
              Bitmap.Config.ARGB_8888);
    }

    Canvas canvas = new Canvas(bitmap);
    // Bounds must cover the canvas before draw(), or the drawable paints at its old bounds or not
    // at all.
    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    drawable.draw(canvas);
    return bitmap;
  }

  public static void showTrueCallerErrorToast(Context context) {
    String message = "Unexpected error! Try this instead";
    int duration = Toast.LENGTH_LONG;

    Toast toast = Toast.makeText(context, message, duration);
    toast.show();
  }

  // Keys are order status ids.
  public static String getColorFromStatusId(int orderStatusId) {
    // 55 and 57 each get their own color. 1, 2 and 39 share the default color that any other id
    // also gets.
    switch (orderStatusId) {
      case 1:
      case 2:
      case 39:
        return "#4565B4";

      case 55:
        return "#41A45C";

      case 57:
        return "#FF7373";

      default:
        return "#4565B4";
    }
  }

  public static String getBucketBaseUrl() {
      // A JVM system property named truemeds.bucketUrl overrides the default; the trailing slash
      // lets callers append a path directly.
      return System.getProperty("truemeds.bucketUrl", "https://storage.pharmacy.example/");
  }

  public static String getOrderStatusFormattedTime(long ms) {

    Date currentDate = new Date(ms);

    // Prints as "dd MMM, hh:mm a", for example "05 Mar, 03:15 pm"; the replacements below force
    // AM/PM to upper case whatever the locale prints.
    SimpleDateFormat desiredFormat = new SimpleDateFormat("dd MMM, hh:mm a");
    desiredFormat.setTimeZone(TimeZone.getDefault());
    String newFormatString = desiredFormat.format(currentDate);

    // When CommonFunc.isThisWeek accepts the date, the day-and-month part is replaced by the name
    // from CommonFunc.getDayName. Splitting "05 Mar, 03:15 PM" on spaces gives ["05", "Mar,",
    // "03:15", "PM"], so indices 2 and 3 rebuild the time as "<day name>, 03:15 PM".
    if (CommonFunc.isThisWeek(currentDate)) {
      String dayOfWeek = CommonFunc.getDayName(currentDate);
      String[] finalFormat = newFormatString.replace(" am", " AM").replace(" pm", " PM").split(" ");
      newFormatString = dayOfWeek + ", " + finalFormat[2] + " " + finalFormat[3];
    } else {

      newFormatString = newFormatString.replace(" am", " AM").replace(" pm", " PM");
    }

    return newFormatString;
  }

  /**
   * Maps order status ids to display text; ids not listed give "". It matches getStatusNameFromId
   * except for 142, which reads "Order is Being Processed" here.
   */
  public static String getStatusFromId(int orderStatusId) {
    String statusName = "";

    switch (orderStatusId) {

      case 49:
        statusName = "Incomplete order";
        break;
      case 3:
      case 4:
        statusName = "Order missing details";
        break;
      case 1:
      case 2:
        statusName = "Pharmacist call pending";
        break;
      case 142:
        statusName = "Order is Being Processed";
        break;
      case 59:
      case 66:
        statusName = "Ready to ship order";
        break;
      case 57:
        statusName = "Order cancelled";
        break;

      case 174:
        statusName = "Discarded order";
        break;
      case 58:
        statusName = "Payment pending";
        break;
      case 60:
        statusName = "Order shipped";
        break;
      case 55:
        statusName = "Order delivered";
        break;
      case 81:
        statusName = "Order on hold";
        break;
      case 39:
        statusName = "Doctor call pending";
        break;

      case 121:
        statusName = "Return In-transit";
        break;
      case 124:
        statusName = "Return received";
        break;
      case 190:
        statusName = "Return request pending approval ";
        break;
      case 192:
        statusName = "Return request declined";
        break;
      case 191:
        statusName = "Return generated";
        break;

      case 56:
      case 200:
        statusName = "Return received. Refund pending";
        break;
      case 199:
        statusName = "Refund processed";
        break;
      case 201:
        statusName = "Partial refund processed";
        break;
    }
    return statusName;
  }

  /**
   * Same mapping as getStatusFromId except that 142 reads "Processing order"; unlisted ids give
   * "".
   */
  public static String getStatusNameFromId(int orderStatusId) {
    String statusName = "";

    switch (orderStatusId) {

      case 49:
        statusName = "Incomplete order";
        break;
      case 3:
      case 4:
        statusName = "Order missing details";
        break;
      case 1:
      case 2:
        statusName = "Pharmacist call pending";
        break;
      case 142:
        statusName = "Processing order";
        break;
      case 59:
      case 66:
        statusName = "Ready to ship order";
        break;
      case 57:
        statusName = "Order cancelled";
        break;

      case 174:
        statusName = "Discarded order";
        break;
      case 58:
        statusName = "Payment pending";
        break;
      case 60:
        statusName = "Order shipped";
        break;
      case 55:
        statusName = "Order delivered";
        break;
      case 81:
        statusName = "Order on hold";
        break;
      case 39:
        statusName = "Doctor call pending";
        break;

      case 121:
        statusName = "Return In-transit";
        break;
      case 124:
        statusName = "Return received";
        break;
      case 190:
        statusName = "Return request pending approval ";
        break;
      case 192:
        statusName = "Return request declined";
        break;
      case 191:
        statusName = "Return generated";
        break;

      case 56:
      case 200:
        statusName = "Return received. Refund pending";
        break;
      case 199:
        statusName = "Refund processed";
        break;
      case 201:
        statusName = "Partial refund processed";
        break;
    }
    return statusName;
  }

  /**
   * Turns the DAO's boolean into "1" or "0" and reports "0" when the lookup throws.
   */
  public static String getOrgReplaceStatus(TruemedsDao dao, String productCode) {
    String subsPitchedString = "0";

    try {
      boolean subsPitched = dao.getOrgReplaceStatus(productCode);

      subsPitchedString = subsPitched ? "1" : "0";
    } catch (Exception e) {
      subsPitchedString = "0";
    }
    return subsPitchedString;
  }

  public static SearchMedicineSourceModel getNewSearchModel(
      CartMedicine res) {
    // Unlike the Cursor overload, the model below gets the stored percentage string unchanged, "%"
    // included if present; disFormat is computed but not passed on.
    String disFormat = res.subsDiscountPercentage.replace("%", "");

    try {
      int discountPercentage = disFormat.length();
    } catch (Exception ignored) {
    }

    boolean isOrgAvailable = false;

    if (res.orgAvailable) {
      isOrgAvailable = true;
    }

    String productImageUrls = "";
    String originalCompanyAddress = "";

    try {
      productImageUrls = res.productImageUrls;
      originalCompanyAddress = res.originalCompanyAddress;
    } catch (Exception ignored) {
    }
    // Arguments are positional and must follow the same SearchMedicineSourceModel constructor
    // order as the Cursor overload. Numeric pack sizes become strings by concatenation, and double
    // prices are narrowed to float.
    return new SearchMedicineSourceModel(
        res.subCompanyName,
        "",
        res.subsMedProductCode,
        res.substitutePackSize + "",
        "",
        0,
        "",
        false,
        res.subsRecommendedQty,
        (float) res.subsSellingPrice,
        res.subsDiscountPercentage,
        "",
        0f,
        (float) res.mrp,
        res.subsFound,
        res.subsMedName,
        0d,
        res.medicineName,
        res.discount,
        isOrgAvailable,
        res.medicineId,
        "",
        0,
        res.rxRequired,
        0f,
        res.originalPackSize + "",
        "",
        res.companyName,
        "",
        "",
        true,
        "",
        (float) res.subsMrp,
        res.composition,
        res.coldStorage,
        res.drugType,
        res.maxCapped,
        res.originalCountryNm,
        res.subsCountryNm,
        res.subsUnit,
        res.originalUnit,
        originalCompanyAddress,
        "",
        productImageUrls,
        0,
        0,
        0,
        0,
        0);
  }

  /**
   * Builds an English ordinal for a day of the month: 1st, 2nd, 3rd, 4th–20th, 21st, 22nd, 23rd,
   * 24th–30th. Every other value, including 31, takes "st", so 31 becomes "31st".
   */
  public static String getPrefixedDate(int dateInInt) {

    String suffix = "";
    if (dateInInt == 1) {
      suffix = "1st";
    } else if (dateInInt == 2) {
      suffix = "2nd";
    } else if (dateInInt == 3) {
      suffix = "3rd";
    } else if (dateInInt >= 4 && dateInInt <= 20) {
      suffix = dateInInt + "th";
    } else if (dateInInt == 21) {
      suffix = "21st";
    } else if (dateInInt == 22) {
      suffix = "22nd";
    } else if (dateInInt == 23) {
      suffix = "23rd";
    } else if (dateInInt >= 24 && dateInInt <= 30) {
      suffix = dateInInt + "th";
    } else {
      suffix = dateInInt + "st";
    }

    return suffix;
  }

  /**
   * Builds a range from minusVal days before date up to date itself. Date.toString() has the form
   * "EEE MMM dd HH:mm:ss zzz yyyy", so token 1 is the month abbreviation and token 2 the day
   * number. On failure the raw Date.toString() text is returned.
   */
  public static SpannableStringBuilder getSubtractedDate(Date date, int minusVal) {
    try {

      Calendar cal = Calendar.getInstance();
      cal.setTime(date);
      cal.add(Calendar.DATE, minusVal * (-1));

      String[] firstDate = cal.getTime().toString().split(" ");
      String[] secondDate = date.toString().split(" ");

      // Same month: the text is "8th - 10th" followed by the month. The two characters before " -
      // " and before the final space are the ordinal suffixes, so both are raised and shrunk to
      // 75%.
      if (firstDate[1].equals(secondDate[1])) {
        String deliveryDate =
                getPrefixedDate(Integer.parseInt(firstDate[2]))
                        + " - "
                        + getPrefixedDate(Integer.parseInt(secondDate[2]))
                        + " "
                        + secondDate[1];

        SpannableStringBuilder builder = new SpannableStringBuilder(deliveryDate);
        int firstPrefixIndex = deliveryDate.indexOf(" - ");
        SuperscriptSpan superSpan1First = new SuperscriptSpan();
        builder.setSpan(superSpan1First, firstPrefixIndex - 2, firstPrefixIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(
            new RelativeSizeSpan(
                0.75f),
            firstPrefixIndex - 2,
            firstPrefixIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int lastPrefixIndex = deliveryDate.lastIndexOf(" ");
        SuperscriptSpan superSpan1Last = new SuperscriptSpan();
        builder.setSpan(superSpan1Last, lastPrefixIndex - 2, lastPrefixIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(
            new RelativeSizeSpan(
                0.75f),
            lastPrefixIndex - 2,
            lastPrefixIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;

      } else {

        // Across months the first month follows its day with no space, for example "30th<Mon> -
        // 1st <Mon>". With 3-letter months, the suffixes sit at 5–3 characters before " - " and at
        // 6–4 characters from the end; those offsets assume both exactly.
        String deliveryDate =
            getPrefixedDate(
                Integer.parseInt(firstDate[2]))
                + firstDate[1]
                + " - "
                + getPrefixedDate(Integer.parseInt(secondDate[2]))
                + " "
                + secondDate[1];

        SpannableStringBuilder builder = new SpannableStringBuilder(deliveryDate);
        int firstPrefixIndex = deliveryDate.indexOf(" - ");
        SuperscriptSpan superSpan1FirstFirst = new SuperscriptSpan();
        builder.setSpan(superSpan1FirstFirst, firstPrefixIndex - 5, firstPrefixIndex - 3,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(
            new RelativeSizeSpan(
                0.75f),
            firstPrefixIndex - 5,
            firstPrefixIndex - 3,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SuperscriptSpan superSpan1Last = new SuperscriptSpan();
        builder.setSpan(superSpan1Last, deliveryDate.length() - 6, deliveryDate.length() - 4,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(
            new RelativeSizeSpan(
                0.75f),
            deliveryDate.length() - 6,
            deliveryDate.length() - 4,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
      }
    } catch (Exception ignoredpara) {
    }
    return new SpannableStringBuilder(date.toString());
  }

  /**
   * Same range text as getSubtractedDate without spans. Across months a space is put between the
   * first day and its month, and any failure returns Date.toString().
   */
  public static String getSubtractedDateWithoutSpannable(Date date, int minusVal) {
    try {

      Calendar cal = Calendar.getInstance();
      cal.setTime(date);
      cal.add(Calendar.DATE, minusVal * (-1));

      String[] firstDate = cal.getTime().toString().split(" ");
      String[] secondDate = date.toString().split(" ");

      if (firstDate[1].equals(secondDate[1])) {
        String deliveryDate =
            getPrefixedDate(Integer.parseInt(firstDate[2]))
                + " - "
                + getPrefixedDate(Integer.parseInt(secondDate[2]))
                + " "
                + secondDate[1];

        return deliveryDate;
      } else {

        String deliveryDate =
            getPrefixedDate(
                Integer.parseInt(firstDate[2]))
                + " "
                + firstDate[1]
                + " - "
                + getPrefixedDate(Integer.parseInt(secondDate[2]))
                + " "
                + secondDate[1];

        return deliveryDate;
      }
    } catch (Exception e) {
      return date.toString();
    }
  }

  /**
   * Fixed payment id 16, kept in one place so every user of it agrees.
   */
  public static int onlinePaymentID() {
    return 16;
  }

  /**
   * Fixed payment id 17.
   */
  public static int codPaymentID() {
    return 17;
  }

  /**
   * The popup closes only through the cross icon, since it is set not cancelable. Picasso loads
   * the URL into the image view asynchronously, so the dialog can show before the image arrives.
   */
  public static void showImage(Activity mContext, String imgUrl) {
    final LayoutInflater layoutInflater = mContext.getLayoutInflater();
    View view = layoutInflater.inflate(R.layout.view_inlarge_photo, null);
    final AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
    final ImageView cross = view.findViewById(R.id.imgCross);
    final ImageView ivMain = view.findViewById(R.id.imgMain);
    cross.setOnClickListener(
        v -> {
          alertDialog.dismiss();
        });
    Picasso.get().load(imgUrl).into(ivMain);
    alertDialog.setCancelable(false);
    alertDialog.setView(view);
    Objects.requireNonNull(alertDialog.getWindow())
      .setBackgroundDrawableResource(android.R.color.transparent);
    alertDialog.show();
  }

  /**
   * Same popup as the URL overload, but the bitmap is shown at once with no loading step.
   */
  public static void showImage(Activity mContext, Bitmap bitmap) {
    final LayoutInflater layoutInflater = mContext.getLayoutInflater();
    View view = layoutInflater.inflate(R.layout.view_inlarge_photo, null);
    final AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
    final ImageView cross = view.findViewById(R.id.imgCross);
    final ImageView ivMain = view.findViewById(R.id.imgMain);
    cross.setOnClickListener(
        v -> {
          alertDialog.dismiss();
        });
    ivMain.setImageBitmap(bitmap);
    alertDialog.setCancelable(false);
    alertDialog.setView(view);
    Objects.requireNonNull(alertDialog.getWindow())
      .setBackgroundDrawableResource(android.R.color.transparent);
    alertDialog.show();
  }

  /**
   * Animates the view's layout height between 0 and start, upward when expand is true and downward
   * otherwise. The view is made VISIBLE once the height passes 10 px; collapsing only shrinks it
   * to 0 and leaves its visibility as it was.
   */
  public static void animScrollUpAndDown(
      final View v, final int start, final boolean expand, int duration) {
    ValueAnimator animator = ValueAnimator.ofInt(expand ? 0 : start, expand ? start : 0);
    animator.addUpdateListener(
        animation -> {
          Integer value = (Integer) animation.getAnimatedValue();
          ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
          layoutParams.height = value;
          v.setLayoutParams(layoutParams);
          if (value > 10) {
            v.setVisibility(View.VISIBLE);
          }
        });
    animator.setDuration(duration);
    animator.start();
  }

  /**
   * A non-null bundle, such as saved instance state, wins and is read with getSerializable.
   * Otherwise the activity's intent extras are used. A value that is not a String, or any other
   * failure, gives "". A missing key in either source gives null.
   */
  public static String dataFromBundle(Activity from, Bundle bundle, String name) {

    String result = "";
    try {
      if (bundle != null) {
        result = (String) bundle.getSerializable(name);
      } else {
        Bundle intent_bundle = from.getIntent().getExtras();
        if (intent_bundle != null) {
          result = intent_bundle.getString(name);
        }
      }
    } catch (Exception ignored) {
    }
    return result;
  }

  /**
   * The zoomable image is capped at 80% of the screen height, while the dialog's root is kept at
   * least 95% tall. Glide loads the URL asynchronously. The dialog closes only through the close
   * text, since it is set not cancelable.
   */
  public static void showImagePreview(Activity mContext, String imgUrl) {
    androidx.appcompat.app.AlertDialog.Builder builder = new MaterialAlertDialogBuilder(mContext,
        R.style.MyRounded_MaterialComponents_MaterialAlertDialog);
    builder.setView(R.layout.dialog_image_preview);
    androidx.appcompat.app.AlertDialog dialog = builder.show();
    TextView tvClose = dialog.findViewById(R.id.tv_close_preview);
    PhotoView imgPreview = dialog.findViewById(R.id.img_preview);
    imgPreview.setMaxHeight(Constants.getWindowHeight(mContext, 0.8));
    Glide.with(imgPreview.getContext()).load(imgUrl).into(imgPreview);

    int height = Constants.getWindowHeight(mContext, 0.95);
    dialog.findViewById(R.id.parent_layout).setMinimumHeight(height);

    dialog.setCancelable(false);
    tvClose.setOnClickListener(v -> dialog.dismiss());
    dialog.show();
  }

  /**
   * Upper-cases the first non-whitespace character after any whitespace and lower-cases the rest
   * of each word: "hELLO  wORLD" gives "Hello  World". Spacing is kept, and null input returns
   * null.
   */
  public static String toTitleCase(String input) {
    if (input == null) {
      return null;
    }
    StringBuilder titleCase = new StringBuilder(input);
    int length = titleCase.length();
    boolean nextTitleCase = true;
    for (int i = 0; i < length; i++) {
      char c = titleCase.charAt(i);
      if (nextTitleCase) {
        if (!Character.isWhitespace(c)) {
          titleCase.setCharAt(i, Character.toTitleCase(c));
          nextTitleCase = false;
        }
      } else if (Character.isWhitespace(c)) {
        nextTitleCase = true;
      } else {
        titleCase.setCharAt(i, Character.toLowerCase(c));
      }
    }
    return titleCase.toString();
  }

  /**
   * Does nothing when called.
   */
  public static void printLog() {}

  /**
   * Chooses the illustration and its size in the one-button dialogs; DEFAULT shows no image.
   */
  public enum EmptyStates {
    DEFAULT,
    SOMETHING_NOT_RIGHT,
    INTERNET_CONNECTION,
    NO_RESULTS_FOUND,
    UPDATE_APP
  }

}
