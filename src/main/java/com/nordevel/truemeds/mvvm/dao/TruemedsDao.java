/*
 * Room generates these queries over tables keyed by medicine code (medicineId). A cart row can
 * name an offered substitute in its own subs columns. addedSubsOrgInfo holds original-medicine
 * rows, with the same columns as the cart, paired with the code now in the cart. cartReplaceStatus
 * marks with isAdd = 0 that a substitute took an original's place, and insertSwitchToOrgMed copies
 * a stored original back into the cart. Lookups of one value give 0 or null when nothing matches,
 * and each table is emptied by its own delete, so clearing one leaves the others as they were.
 */
package com.nordevel.truemeds.mvvm.dao;

import android.database.Cursor;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.nordevel.truemeds.data.repository.datasource.local.dto.BrandingDao;
import com.nordevel.truemeds.mvvm.entity.AddedCrossSelling;
import com.nordevel.truemeds.mvvm.entity.CartItemSequence;
import com.nordevel.truemeds.mvvm.entity.CartMedicine;
import com.nordevel.truemeds.mvvm.entity.RecentMedicine;
import com.nordevel.truemeds.mvvm.entity.CartReplaceStatus;
import com.nordevel.truemeds.mvvm.entity.DoctorConfirmationSubOptions;
import com.nordevel.truemeds.mvvm.entity.OrderTicket;
import com.nordevel.truemeds.mvvm.entity.OrgSubsInfo;
import com.nordevel.truemeds.mvvm.entity.PatientNameEntity;
import com.nordevel.truemeds.mvvm.entity.PillReminder;
import com.nordevel.truemeds.mvvm.entity.ReorderAlternateSubs;
import com.nordevel.truemeds.mvvm.entity.SaveVideoFAQ;
import com.nordevel.truemeds.mvvm.entity.SearchCategory;

import java.util.List;

/**
 * The local store of the cart and its companions: the cart (addedMedsTable12), the medicines a cart
 * item replaced (addedSubsOrgInfo, whose subsMedProductCode is the code now in the cart), the
 * reorder table (reorder_alternate_subs), recent searches, the mobileMaster lists and a few
 * per-order markers. Callers run these on whatever thread they are on, so the database allows main
 * thread queries. Methods returning a Cursor leave closing it to the caller.
 */
@Dao
public interface TruemedsDao extends BrandingDao {

    // ---- cart (addedMedsTable12) ----

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOriginalMedicine(CartMedicine cartMedicine);

    /**
     * Gives every cart row as an entity; the list is empty, not null, when the cart is empty.
     */
    @Query("SELECT * FROM addedMedsTable12")
    List<CartMedicine> getMedsList();

    /**
     * Cart rows that have a substitute.
     */
    @Query("SELECT * FROM addedMedsTable12 WHERE subsMedProductCode IS NOT NULL AND subsMedProductCode != '' "
            + "AND subsMedProductCode != 'null' AND subsMedProductCode != medicineId")
    Cursor getAddedMedListWithSubs();

    /**
     * Cart rows whose medicine is not one recorded as replaced.
     */
    @Query("SELECT * FROM addedMedsTable12 WHERE medicineId NOT IN "
            + "(SELECT medicineId FROM addedSubsOrgInfo WHERE medicineId IS NOT NULL)")
    Cursor getAddedMedListNotInOrgInfo();

    /**
     * Unlike getAddedMedDetails, this gives every matching row as a cursor, which is empty when
     * the code is not in the cart.
     */
    @Query("SELECT * FROM addedMedsTable12 WHERE medicineId = :medicineId")
    Cursor getAddedMedInfo(String medicineId);

    /**
     * Null when no cart row has this code.
     */
    @Query("SELECT * FROM addedMedsTable12 WHERE medicineId = :medicineId LIMIT 1")
    CartMedicine getAddedMedDetails(String medicineId);

    /**
     * Each cart medicine's code and quantity.
     */
    @Query("SELECT medicineId, addedQty FROM addedMedsTable12")
    Cursor getExistingCartItems();

    /**
     * Counts rows, not units: two medicines with quantities 3 and 5 give 2.
     */
    @Query("SELECT COUNT(*) FROM addedMedsTable12")
    long getCartTableCount();

    /**
     * The quantity of this medicine in the cart, 0 when it is not there.
     */
    @Query("SELECT IFNULL((SELECT addedQty FROM addedMedsTable12 WHERE medicineId = :medicineId LIMIT 1), 0)")
    int getMedicineItemCount(String medicineId);

    /**
     * Cart rows that came from a previous order.
     */
    @Query("SELECT COUNT(*) FROM addedMedsTable12 WHERE prevOrderId != 0")
    int getPrevOrderIdItemCount();

    /**
     * A cursor row with a null name means the row offers no substitute name; an empty cursor means
     * the code is not in the cart.
     */
    @Query("SELECT subsMedName FROM addedMedsTable12 WHERE medicineId = :productCode")
    Cursor getSubsName(String productCode);

    /**
     * IFNULL turns both a missing row and a null column into 0, so callers cannot tell these
     * apart.
     */
    @Query("SELECT IFNULL((SELECT productDetailsId FROM addedMedsTable12 WHERE medicineId = :medicineId LIMIT 1), 0)")
    long getProductsDetailId(String medicineId);

    /**
     * Gives the same 0 when there is no row or no link; a 0 here also leaves the row out of
     * getPrevOrderIdItemCount.
     */
    @Query("SELECT IFNULL((SELECT prevOrderId FROM addedMedsTable12 WHERE medicineId = :medicineId LIMIT 1), 0)")
    long getPrevOrderId(String medicineId);

    /**
     * Gives 0 when there is no row or the value is null, like the two lookups above.
     */
    @Query("SELECT IFNULL((SELECT prevOrgProductId FROM addedMedsTable12 WHERE medicineId = :medicineId LIMIT 1), 0)")
    long getPrevOrgProductId(String medicineId);

    /**
     * The customer kept the original although this substitute was offered for it.
     */
    @Query("SELECT COUNT(*) FROM addedMedsTable12 WHERE medicineId = :originalProductCode "
            + "AND subsMedProductCode = :subsProductCode")
    int getCxOrgAdded(String originalProductCode, String subsProductCode);

    /**
     * The substitute itself is already a cart item.
     */
    @Query("SELECT COUNT(*) FROM addedMedsTable12 WHERE medicineId = :subsProductCode")
    int checkAlreadyAddedAsSubs(String subsProductCode);

    /**
     * Cart rows that have a substitute on offer.
     */
    @Query("SELECT * FROM addedMedsTable12 WHERE isSubFound = 1 AND subsMedProductCode IS NOT NULL "
            + "AND subsMedProductCode != '' AND subsMedProductCode != medicineId")
    Cursor isSubsAvailable();

    /**
     * An empty cursor means this medicine has no usable substitute on offer: its flag is 0, its
     * code is missing or empty, or the code points at the row itself.
     */
    @Query("SELECT * FROM addedMedsTable12 WHERE medicineId = :medicineId AND isSubFound = 1 "
            + "AND subsMedProductCode IS NOT NULL AND subsMedProductCode != '' "
            + "AND subsMedProductCode != medicineId")
    Cursor isSubsAvailableFromAddedMedId(String medicineId);

    /**
     * Cart items that are themselves a substitute of another medicine.
     */
    @Query("SELECT * FROM addedMedsTable12 WHERE medicineId IN "
            + "(SELECT subsMedProductCode FROM addedSubsOrgInfo)")
    Cursor isSubsItselfAddedToCart();

    /**
     * Cart originals that have a substitute on offer.
     */
    @Query("SELECT * FROM addedMedsTable12 WHERE isSubFound = 1 AND subsMedProductCode IS NOT NULL "
            + "AND subsMedProductCode != '' AND subsMedProductCode != medicineId "
            + "AND medicineId NOT IN (SELECT subsMedProductCode FROM addedSubsOrgInfo)")
    Cursor isOrgHavingSubsAddedToCart();

    /**
     * Cart originals without any substitute.
     */
    @Query("SELECT * FROM addedMedsTable12 WHERE (isSubFound = 0 OR subsMedProductCode IS NULL "
            + "OR subsMedProductCode = '' OR subsMedProductCode = medicineId) "
            + "AND medicineId NOT IN (SELECT subsMedProductCode FROM addedSubsOrgInfo)")
    Cursor isOrgHavingNoSubsAddedToCart();

    /**
     * Cart items that replaced an original the customer had added.
     */
    @Query("SELECT * FROM addedMedsTable12 c INNER JOIN addedSubsOrgInfo o "
            + "ON o.subsMedProductCode = c.medicineId AND o.medicineId != c.medicineId")
    Cursor isSubAddedFromOrgToCart();

    /**
     * The cart rows of the substitutes recorded against this original medicine.
     */
    @Query("SELECT * FROM addedMedsTable12 WHERE medicineId IN "
            + "(SELECT subsMedProductCode FROM addedSubsOrgInfo WHERE medicineId = :orgProductCode)")
    List<CartMedicine> getAddedSubsInfoByOrg(String orgProductCode);

    /**
     * Sets the quantity outright rather than adding to it: a row holding 2, updated with 5, holds
     * 5. A code that is not in the cart changes nothing, and no row is inserted.
     */
    @Query("UPDATE addedMedsTable12 SET addedQty = :addedQty WHERE medicineId = :medicineId")
    void updateAddedMedicine(String medicineId, int addedQty);

    /**
     * Room stores the boolean as 0 or 1; an absent code changes nothing.
     */
    @Query("UPDATE addedMedsTable12 SET orgAvailable = :orgAvailable WHERE medicineId = :medicineId")
    void updateOrgAvailableInAddedMedicine(boolean orgAvailable, String medicineId);

    /**
     * Only the row with this code changes; no row is created.
     */
    @Query("UPDATE addedMedsTable12 SET productDetailsId = :productDetailsId WHERE medicineId = :medicineId")
    void updateProductDetailsId(long productDetailsId, String medicineId);

    /**
     * Setting 0 takes the row out of the count that getPrevOrderIdItemCount gives.
     */
    @Query("UPDATE addedMedsTable12 SET prevOrderId = :prevOrderId WHERE medicineId = :medicineId")
    void updatePrevOrderId(long prevOrderId, String medicineId);

    /**
     * Pairs with getPrevOrgProductId, which reads this value back with a 0 fallback.
     */
    @Query("UPDATE addedMedsTable12 SET prevOrgProductId = :prevOrgProductId WHERE medicineId = :medicineId")
    void updatePrevOrgProductId(long prevOrgProductId, String medicineId);

    /**
     * Replaces the whole image value of the row; it is not appended to.
     */
    @Query("UPDATE addedMedsTable12 SET product_image_urls = :productImageUrls WHERE medicineId = :medicineId")
    void updateProductImageInAddedMedicine(String productImageUrls, String medicineId);

    /**
     * Changes only the address column of that cart row.
     */
    @Query("UPDATE addedMedsTable12 SET original_company_addr = :companyAddress WHERE medicineId = :medicineId")
    void updateOrgCompanyAddressInAddedMad(String companyAddress, String medicineId);

    /**
     * Refreshes the original's price and availability and leaves the substitute columns as they
     * are.
     */
    @Query("UPDATE addedMedsTable12 SET mrp = :mrp, discount = :discount, orgAvailable = :orgAvailable "
            + "WHERE medicineId = :medicineId")
    void updateOrgDetailsInAddedMed(double mrp, double discount, boolean orgAvailable, String medicineId);

    /**
     * Rewrites the offered substitute along with the original's price. isSubFound is not changed,
     * so whether isSubsAvailable picks the row still depends on that flag. subsRecommendedQty goes
     * into the column spelled subsReccommendedQty.
     */
    @Query("UPDATE addedMedsTable12 SET mrp = :mrp, discount = :discount, "
            + "subDiscountPercentage = :subsDiscountPercentage, subsSellingPrice = :subsSellingPrice, "
            + "subsMedProductCode = :subsMedProductCode, subsMrp = :subsMrp, subsMedName = :subsMedName, "
            + "subCompanyName = :subCompanyName, substitutePackSize = :substitutePackSize, "
            + "subsReccommendedQty = :subsRecommendedQty WHERE medicineId = :medicineId")
    void updateOrgAndSubDetailsInAddedMed(double mrp, double discount, String subsDiscountPercentage,
            double subsSellingPrice, String subsMedProductCode, double subsMrp, String subsMedName,
            String subCompanyName, double substitutePackSize, int subsRecommendedQty, String medicineId);

    /**
     * Puts the replaced medicine stored under medicineId back into the cart, carrying the given
     * order links.
     */
    @Query("INSERT INTO addedMedsTable12 (medicineId, medicineName, companyName, discount, mrp, addedQty, "
            + "composition, subDiscountPercentage, subsSellingPrice, isSubFound, isFromApi, subsMedProductCode, "
            + "subsMrp, subsMedName, subCompanyName, isColdStorage, drugType, originalPackSize, "
            + "substitutePackSize, prescriptionRequired, maxCapped, subsReccommendedQty, originalCountryNm, "
            + "subs_country_nm, subs_unit, original_unit, product_image_urls, original_company_addr, "
            + "orgAvailable, productDetailsId, prevOrderId, prevOrgProductId) "
            + "SELECT medicineId, medicineName, companyName, discount, mrp, addedQty, composition, "
            + "subDiscountPercentage, subsSellingPrice, isSubFound, isFromApi, subsMedProductCode, subsMrp, "
            + "subsMedName, subCompanyName, isColdStorage, drugType, originalPackSize, substitutePackSize, "
            + "prescriptionRequired, maxCapped, subsReccommendedQty, originalCountryNm, subs_country_nm, "
            + "subs_unit, original_unit, product_image_urls, original_company_addr, orgAvailable, "
            + ":productDetailsId, :prevOrderId, :prevOrgProductId FROM addedSubsOrgInfo "
            + "WHERE medicineId = :medicineId")
    void insertSwitchToOrgMed(long productDetailsId, long prevOrderId, long prevOrgProductId, String medicineId);

    /**
     * Deletes only the cart row; entries for the same code in addedSubsOrgInfo, cartReplaceStatus
     * and cartItemSequence remain until their own deletes run.
     */
    @Query("DELETE FROM addedMedsTable12 WHERE medicineId = :medicineId")
    void removeAddedMedicineFromCart(String medicineId);

    /**
     * Empties only the cart; clearOrgSubsTable, deleteCartReplaceStatus(), clearCartItemSequence
     * and clearCrossSellingTable clear the related tables.
     */
    @Query("DELETE FROM addedMedsTable12")
    void clearCartTable();

    /**
     * The cart page's list: each cart row with the quantity, drug type and image of its substitute
     * when that is in the cart too, and whether it was replaced automatically. orderClause is the
     * ORDER BY text the cart page composes (rows are aliased org and subs).
     */
    @RawQuery
    Cursor fetchMedsOnCartPage(SupportSQLiteQuery query);

    /**
     * orderClause is appended to the SQL text as it stands, so it must be a complete ORDER BY
     * expression over the org and subs aliases, for example "org.medicineId ASC".
     */
    default Cursor fetchMedsOnCartPage(String orderClause) {
        // The LEFT JOIN of the cart with itself keeps every cart row. Say the cart holds A, whose
        // substitute code is B, and B as well: A's row gets B's quantity, drug type and image. B's
        // row, whose substitute is not in the cart, gets nulls there. The != test stops a row that
        // names itself from joining itself. subsPackSize comes from org's own column.
        // isAutoReplace is 1 only when cartReplaceStatus holds an isAdd = 0 row for the original.
        return fetchMedsOnCartPage(new SimpleSQLiteQuery(
                "SELECT org.*, subs.addedQty AS subsAddedQty, subs.drugType AS subsDrugType, "
                        + "org.substitutePackSize AS subsPackSize, subs.product_image_urls AS subsProductImage, "
                        + "(CASE WHEN EXISTS(SELECT 1 FROM cartReplaceStatus r WHERE r.medicineId = org.medicineId "
                        + "AND r.isAdd = 0) THEN 1 ELSE 0 END) AS isAutoReplace "
                        + "FROM addedMedsTable12 org LEFT JOIN addedMedsTable12 subs "
                        + "ON subs.medicineId = org.subsMedProductCode AND subs.medicineId != org.medicineId "
                        + "ORDER BY " + orderClause));
    }

    // ---- replaced medicines (addedSubsOrgInfo) ----

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSubsOrgInfo(OrgSubsInfo orgSubsInfo);

    /**
     * Inserts into the same entity table as insertSubsOrgInfo; a record whose key clashes with a
     * stored one overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertReplaceMedNormalFlow(OrgSubsInfo orgSubsInfo);

    /**
     * The medicines the cart item with this code replaced.
     */
    @Query("SELECT * FROM addedSubsOrgInfo WHERE subsMedProductCode = :productCode")
    Cursor getAddedSubsOrgInfo(String productCode);

    /**
     * Counts records in which this code is the replaced original; 0 means it was never recorded as
     * replaced.
     */
    @Query("SELECT COUNT(*) FROM addedSubsOrgInfo WHERE medicineId = :medicineId")
    int getAddedSubsMedCountFromMedicineId(String medicineId);

    /**
     * Counts records for this exact pair of original and substitute; 0 when the pair was not
     * recorded.
     */
    @Query("SELECT COUNT(*) FROM addedSubsOrgInfo WHERE medicineId = :originalProductCode "
            + "AND subsMedProductCode = :subsProductCode")
    int getSubsInfoFromProductCode(String originalProductCode, String subsProductCode);

    /**
     * Counts the recorded originals that point at this substitute code; 0 when there are none.
     */
    @Query("SELECT COUNT(*) FROM addedSubsOrgInfo WHERE subsMedProductCode = :subsProductCode")
    int getSubsInfoFromSubsCode(String subsProductCode);

    /**
     * The medicine was replaced by a substitute that is in the cart.
     */
    @Query("SELECT COUNT(*) FROM addedSubsOrgInfo WHERE medicineId = :originalProductCode")
    int getAddedSubsAsOrgCount(String originalProductCode);

    /**
     * Same query as getAddedSubsAsOrgCount; a value other than 0 means the medicine is recorded as
     * replaced.
     */
    @Query("SELECT COUNT(*) FROM addedSubsOrgInfo WHERE medicineId = :originalProductCode")
    int isSubsAddedAsWell(String originalProductCode);

    /**
     * Same SQL as getSubsInfoFromProductCode; a value other than 0 means the pair is recorded.
     */
    @Query("SELECT COUNT(*) FROM addedSubsOrgInfo WHERE medicineId = :originalProductCode "
            + "AND subsMedProductCode = :subsProductCode")
    int isProductInOrgInfoAdded(String originalProductCode, String subsProductCode);

    /**
     * Without an ORDER BY, LIMIT 1 takes whichever matching row SQLite meets first when there are
     * several; null when there are none.
     */
    @Query("SELECT medicineName FROM addedSubsOrgInfo WHERE medicineId = :medicineId LIMIT 1")
    String getReplacedMedName(String medicineId);

    /**
     * Gives the stored text as it is; null when the medicine has no record.
     */
    @Query("SELECT subDiscountPercentage FROM addedSubsOrgInfo WHERE medicineId = :medicineId LIMIT 1")
    String getSubsDiscountPercentage(String medicineId);

    /**
     * Gives 0 when there is no record or the pack size is null.
     */
    @Query("SELECT IFNULL((SELECT originalPackSize FROM addedSubsOrgInfo WHERE medicineId = :medicineId LIMIT 1), 0)")
    int getOriginalPackSizeFromOrgSubs(String medicineId);

    /**
     * Removes only the records of this original; the cart and the substitute's row stay.
     */
    @Query("DELETE FROM addedSubsOrgInfo WHERE medicineId = :medicineId")
    void removeOrgSubsMedicineFromCart(String medicineId);

    /**
     * Empties addedSubsOrgInfo without touching the cart.
     */
    @Query("DELETE FROM addedSubsOrgInfo")
    void clearOrgSubsTable();

    // ---- reorder (reorder_alternate_subs) ----

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertReorderAltSubs(ReorderAlternateSubs reorderAlternateSubs);

    /**
     * Patient id, patient name, address, address id and order id of the reorder, first row.
     */
    @Query("SELECT patientID, patientName, orderAddress, addressID, orderID FROM reorder_alternate_subs LIMIT 1")
    Cursor getReorderPatientInfo();

    /**
     * A COUNT always gives a cursor of exactly one row holding the number, 0 when there is no
     * match. SQLite matches column names case-insensitively, so SubsMedProductCode names the same
     * column as subsMedProductCode.
     */
    @Query("SELECT COUNT(*) FROM reorder_alternate_subs WHERE SubsMedProductCode = :productCode")
    Cursor checkSubExistsInReorder(String productCode);

    /**
     * One cursor row per reorder row of this medicine; a cursor row can carry a null code.
     */
    @Query("SELECT altSubsMedProductCode FROM reorder_alternate_subs WHERE medicineId = :productCode")
    Cursor getAltReOrderSubsCode(String productCode);

    /**
     * The single-value form of getAltReOrderSubsCode; null when the medicine has no reorder row.
     */
    @Query("SELECT altSubsMedProductCode FROM reorder_alternate_subs WHERE medicineId = :medicineId LIMIT 1")
    String getAltSubsMedProductCode(String medicineId);

    /**
     * The reorder medicine whose alternate substitute is this code.
     */
    @Query("SELECT medicineId FROM reorder_alternate_subs WHERE altSubsMedProductCode = :productCode LIMIT 1")
    String getOrgInfoCodeInReorder(String productCode);

    /**
     * Null when no reorder row has this substitute or its image is not set.
     */
    @Query("SELECT subImageUrl FROM reorder_alternate_subs WHERE SubsMedProductCode = :subsProductCode LIMIT 1")
    String getSubImageUrlInReorder(String subsProductCode);

    /**
     * The product is the substitute of a reorder medicine.
     */
    @Query("SELECT COUNT(*) FROM reorder_alternate_subs WHERE SubsMedProductCode = :productCode")
    int getSubsInReorder(String productCode);

    /**
     * Only rows flagged isReplace = 1 count, so a pair stored without the flag gives 0.
     */
    @Query("SELECT COUNT(*) FROM reorder_alternate_subs WHERE medicineId = :originalProductCode "
            + "AND SubsMedProductCode = :subsProductCode AND isReplace = 1")
    int getSubsReorderReplaceCount(String originalProductCode, String subsProductCode);

    /**
     * Checks the original's side only. Take a flagged row A→B: A gives 1 and B gives 0.
     */
    @Query("SELECT COUNT(*) FROM reorder_alternate_subs WHERE medicineId = :productCode AND isReplace = 1")
    int isProductReplacedInReorder(String productCode);

    /**
     * Checks the substitute's side only. With the flagged row A→B, B gives 1 and A gives 0.
     */
    @Query("SELECT COUNT(*) FROM reorder_alternate_subs WHERE SubsMedProductCode = :productCode AND isReplace = 1")
    int isProductAddedAsReplacedInReorder(String productCode);

    /**
     * Checks either side. With the flagged row A→B, both A and B give 1.
     */
    @Query("SELECT COUNT(*) FROM reorder_alternate_subs WHERE (medicineId = :productCode "
            + "OR SubsMedProductCode = :productCode) AND isReplace = 1")
    int isItemThereInReOrderReplace(String productCode);

    /**
     * Sets the value on every reorder row of this original medicine; an unknown code changes
     * nothing.
     */
    @Query("UPDATE reorder_alternate_subs SET subImageUrl = :imageUrl WHERE medicineId = :medicineId")
    void updateSubsImageInReorder(String imageUrl, String medicineId);

    /**
     * Keyed by the original's code like the other reorder setters, so the alternate's image is set
     * through its original.
     */
    @Query("UPDATE reorder_alternate_subs SET altSubsImageUrl = :imageUrl WHERE medicineId = :medicineId")
    void updateAltSubsImageInReorder(String imageUrl, String medicineId);

    /**
     * Writes isSubAvailable; the next method writes isAltSubAvailable with a parameter of the same
     * name, so the two calls are easy to swap by mistake.
     */
    @Query("UPDATE reorder_alternate_subs SET isSubAvailable = :isAlternateAvailable WHERE medicineId = :medicineId")
    void updateSubsAvailableInReorder(boolean isAlternateAvailable, String medicineId);

    /**
     * Sets the alternate substitute's availability on every reorder row of this medicine.
     */
    @Query("UPDATE reorder_alternate_subs SET isAltSubAvailable = :isAlternateAvailable WHERE medicineId = :medicineId")
    void updateAltSubsAvailableInReorder(boolean isAlternateAvailable, String medicineId);

    /**
     * Stored as 0 or 1 on every reorder row of this medicine.
     */
    @Query("UPDATE reorder_alternate_subs SET isOrgDisabled = :isOrgDisabled WHERE medicineId = :medicineId")
    void updateOrgDisabledInReorder(boolean isOrgDisabled, String medicineId);

    /**
     * Sets the flag on every reorder row of this original.
     */
    @Query("UPDATE reorder_alternate_subs SET subsPitched = :isSubsPitched WHERE medicineId = :medicineId")
    void updateSubsPitchedInReorder(boolean isSubsPitched, String medicineId);

    /**
     * Keyed by the original's code, not by the substitute's.
     */
    @Query("UPDATE reorder_alternate_subs SET isCxAcceptedSubs = :isCxAcceptedSubs WHERE medicineId = :medicineId")
    void updateCxAcceptedSubsInReorder(boolean isCxAcceptedSubs, String medicineId);

    /**
     * Sets the keep-original flag on every reorder row of this original.
     */
    @Query("UPDATE reorder_alternate_subs SET isCxKeepOriginal = :isCxKeepOriginal WHERE medicineId = :medicineId")
    void updateCxKeepOriginalInReorder(boolean isCxKeepOriginal, String medicineId);

    /**
     * Removes every reorder row of this original medicine.
     */
    @Query("DELETE FROM reorder_alternate_subs WHERE medicineId = :medicineId")
    void removeReorderMedItem(String medicineId);

    /**
     * Empties the reorder table only; the cart keeps whatever was copied into it.
     */
    @Query("DELETE FROM reorder_alternate_subs")
    void clearReorderAltSubsTable();

    // ---- cart page order and replace status ----

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addCartItemSequence(CartItemSequence cartItemSequence);

    /**
     * Gives the code back when it is stored and null otherwise, so a null result means the
     * medicine has no place in the sequence.
     */
    @Query("SELECT medicineId FROM cartItemSequence WHERE medicineId = :medicineId LIMIT 1")
    String getMedIdFromCartSequence(String medicineId);

    /**
     * Empties the order table of the cart page.
     */
    @Query("DELETE FROM cartItemSequence")
    void clearCartItemSequence();

    /**
     * A second status for the same key overwrites the first, so a medicine keeps only its latest
     * add-or-replace state.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCartReplaceStatus(CartReplaceStatus cartReplaceStatus);

    /**
     * Whether the substitute replaced this original rather than being added next to it.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM cartReplaceStatus WHERE medicineId = :medicineId AND isAdd = 0)")
    boolean getOrgReplaceStatus(String medicineId);

    /**
     * Gives the number of originals marked as replaced; a value above 0 means at least one
     * replacement is stored.
     */
    @Query("SELECT COUNT(*) FROM cartReplaceStatus WHERE isAdd = 0")
    int isAutoReplaceDone();

    /**
     * Removes the status of one medicine; the overload below without arguments empties the table.
     */
    @Query("DELETE FROM cartReplaceStatus WHERE medicineId = :medicineId")
    void deleteCartReplaceStatus(String medicineId);

    /**
     * Clears every replace status, which sets isAutoReplace in fetchMedsOnCartPage back to 0 for
     * every row.
     */
    @Query("DELETE FROM cartReplaceStatus")
    void deleteCartReplaceStatus();

    // ---- cross selling ----

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCrossSellingProduct(AddedCrossSelling addedCrossSelling);

    /**
     * Gives every stored cross-selling row, in table order.
     */
    @Query("SELECT * FROM AddedCrossSelling")
    Cursor getAddedCrossSellingProducts();

    /**
     * Empties AddedCrossSelling only.
     */
    @Query("DELETE FROM AddedCrossSelling")
    void clearCrossSellingTable();

    /**
     * Empties the reorder cross-selling table, for which this interface has no insert or select.
     */
    @Query("DELETE FROM addedReorderCrossSelling")
    void clearReorderCrossSellingTable();

    /**
     * Deletes every stored attribute row of item-added events.
     */
    @Query("DELETE FROM item_added_event_attributes")
    void clearItemAddedAttributes();

    // ---- recent searches ----

    @Query("SELECT productCode FROM recentlySearched WHERE productCode = :productCode LIMIT 1")
    String getProductCodeFromRecentlySearch(String productCode);

    /**
     * Sets both columns together on the matching recent-search row; an absent code changes
     * nothing.
     */
    @Query("UPDATE recentlySearched SET product_image_urls = :productImageUrls, drugType = :drugType "
            + "WHERE productCode = :productCode")
    void updateImageAndDrugTypeInRecentlySearch(String productImageUrls, String drugType, String productCode);

    /**
     * Removes every recent search, including the ones getRecentSearches lists.
     */
    @Query("DELETE FROM recentlySearched")
    void deleteAllRecentSearch();

    // the G3 suggestion screen's recent searches (SearchViewModel)
    @Insert
    void insertRecentSearch(RecentMedicine recentMedicine);

    /**
     * Newest first by addedDateTime; the list is empty when nothing was searched.
     */
    @Query("SELECT * FROM recentlySearched ORDER BY addedDateTime DESC")
    List<RecentMedicine> getRecentSearches();

    // ---- mobileMaster lists ----

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSearchCategory(SearchCategory searchCategory);

    /**
     * The name of the search type whose value matches, ignoring case.
     */
    @Query("SELECT name FROM search_category WHERE value = :value COLLATE NOCASE LIMIT 1")
    String getKeyValueFromSearchCategoryIgnoreCase(String value);

    /**
     * Empties the search type list before a new set is inserted.
     */
    @Query("DELETE FROM search_category")
    void clearSearchCategory();

    /**
     * Rows whose key clashes with a stored row replace it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDoctorConfirmationSubOptions(DoctorConfirmationSubOptions doctorConfirmationSubOptions);

    /**
     * Deletes every stored doctor-confirmation option.
     */
    @Query("DELETE FROM doctor_confirmation_sub_options")
    void clearDoctorConfirmation();

    // ---- patient names ----

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPatientNameList(List<PatientNameEntity> patientNameEntities);

    /**
     * How many stored names equal this one, ignoring case.
     */
    @Query("SELECT COUNT(*) FROM patient_name WHERE name = :name COLLATE NOCASE")
    int checkStringExistence(String name);

    /**
     * When the name list was last stored, null when it never was.
     */
    @Query("SELECT MAX(date) FROM patient_name")
    Long getLastDate();

    // ---- per-order markers ----

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPillReminder(PillReminder pillReminder);

    /**
     * Gives every reminder stored for this order; the list is empty when there are none.
     */
    @Query("SELECT * FROM pill_reminder WHERE orderId = :orderId")
    List<PillReminder> getPillReminderUsingOrderId(long orderId);

    /**
     * A second row with the same key overwrites the first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSaveVideoFAQ(SaveVideoFAQ saveVideoFAQ);

    /**
     * Gives every saved entry for this order; the list is empty when there are none.
     */
    @Query("SELECT * FROM save_video_faq WHERE orderId = :orderId")
    List<SaveVideoFAQ> getSavedVideOFAQ(long orderId);

    // ---- order tickets ----

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrderTicket(OrderTicket orderTicket);

    /**
     * Gives every stored ticket as a cursor, with no filter.
     */
    @Query("SELECT * FROM order_ticket")
    Cursor getOrderTicketDetails();

    /**
     * The parameters run code first, then description, the reverse of the setters above, which
     * take the value first.
     */
    @Query("UPDATE order_ticket SET description = :description WHERE medicineId = :medicineId")
    void updateDescriptionInOrderTicket(String medicineId, String description);

    /**
     * Removes every ticket stored for this medicine.
     */
    @Query("DELETE FROM order_ticket WHERE medicineId = :medicineId")
    void deleteOrderTicketFromMedId(String medicineId);

    // the medicine a cart substitute replaced
    @Query("SELECT medicineId FROM addedSubsOrgInfo WHERE subsMedProductCode = :subsProductCode LIMIT 1")
    String getOrgProductCodeFromSubs(String subsProductCode);
}
