/*
 * Converts a legacy menu response into the app's Menu model, turning each legacy list into a
 * LinkedHashMap keyed by id so the server's order is kept. convertMenu drives the whole pass.
 * Categories and product sizes are built first, because product conversion finds its category by
 * scanning category product-id lists and takes its sizes from the size map. Entries missing
 * required fields are dropped rather than failing, while unparsable order times throw a
 * ParseException out of convertMenu. Bracketed text in names is handled both ways: product names
 * lose it, and size names keep only it.
 */
package com.telvinor.android.repositories.menu.model.fallback;

import com.telvinor.android.domain.additivesallergens.AdditivesAllergens;
import com.telvinor.android.repositories.enums.MeasureUnit;
import com.telvinor.android.repositories.menu.model.Category;
import com.telvinor.android.repositories.menu.model.Menu;
import com.telvinor.android.repositories.menu.model.discounts.CombinationDiscount;
import com.telvinor.android.repositories.menu.model.discounts.DiscountAbstract;
import com.telvinor.android.repositories.menu.model.discounts.NthDiscount;
import com.telvinor.android.repositories.menu.model.discounts.OrderDiscount;
import com.telvinor.android.repositories.menu.model.discounts.ProductDiscount;
import com.telvinor.android.repositories.menu.model.products.Addition;
import com.telvinor.android.repositories.menu.model.products.AdditionGroup;
import com.telvinor.android.repositories.menu.model.products.FoodInformation;
import com.telvinor.android.repositories.menu.model.products.PlasticBag;
import com.telvinor.android.repositories.menu.model.products.ProductGroup;
import com.telvinor.android.repositories.menu.model.products.ProductSize;
import com.telvinor.android.repositories.time.Availability;
import com.telvinor.android.repositories.time.TimeWindow;
import com.telvinor.android.repositories.utils.HeadacheUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * TODO - rewrite in a proper way
 */
public class MenuLegacyConverter {

    /**
     * Greedy pattern that matches from the first '[' to the last ']' on a line, so "Pizza [Large]
     * [Hot]" yields the single match "[Large] [Hot]". Because '.' does not cross line terminators,
     * a name spanning lines can give several matches.
     */
    private static final String REGEX = "\\[.*]";
    /**
     * Compiled once and shared by convertProducts and getProductSizeName; a Pattern is immutable,
     * and each call creates its own Matcher from it.
     */
    private static final Pattern PATTERN = Pattern.compile(REGEX);

    /**
     * Parses only time-of-day strings for category order windows; since the pattern has no date
     * fields, each parsed Date falls on 1 January 1970, so only hour, minute and second carry
     * meaning.
     */
    private SimpleDateFormat formatter;

    /**
     * No-argument constructor for dependency injection; each instance builds and owns its own
     * formatter.
     */
    @Inject
    public MenuLegacyConverter() {
        // Locale.ENGLISH keeps parsing of the time strings independent of the device locale.
        formatter = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
    }

    /**
     * Order matters here: categories and productSizes must exist before convertProducts, which
     * reads both, while additions, addition groups, discounts and the plastic bag do not depend on
     * each other. Popular dishes are passed through as given, without conversion.
     */
    public Menu convertMenu(MenuResultLegacy legacy) throws ParseException {

        LinkedHashMap<String, Category> categories = convertCategories(legacy.getMenu().getCategories());
        LinkedHashMap<String, ProductSize> productSizes = convertProductSizes(legacy.getMenu().getProductsAndSizes());
        LinkedHashMap<String, ProductGroup> products = convertProducts(productSizes, legacy.getMenu().getProducts(), categories);
        LinkedHashMap<String, AdditionGroup> additionGroups = convertAdditionGroups(legacy.getMenu().getAdditionGroups());
        LinkedHashMap<String, Addition> additions = convertAdditions(legacy.getMenu().getAdditions());
        LinkedHashMap<String, DiscountAbstract> discounts = convertDiscounts(legacy.getMenu().getDiscounts());
        PlasticBag plasticBag = convertAutoAddProducts(legacy.getMenu().getPlasticBag());
        List<String> popularDishes = legacy.getPopularDishes();

        return new Menu(categories, products, productSizes, additionGroups, additions, discounts, plasticBag, popularDishes);
    }

    private LinkedHashMap<String, Category> convertCategories(ArrayList<CategoryLegacy> categoriesLegacy) throws ParseException {

        LinkedHashMap<String, Category> convertedCategories = new LinkedHashMap<>();

        for (CategoryLegacy categoryLegacy : categoriesLegacy) {

            // Order times become a map keyed by day, while exception times are handed over
            // unchanged.
            Availability availability = new Availability(convertOrderTimes(categoryLegacy.getOrderTimes()), categoryLegacy.getOrderExceptionTimes());

            // The category is built before the id check, so one with a null id is created and then
            // discarded.
            Category category = new Category(
                    categoryLegacy.getId(),
                    categoryLegacy.getName(),
                    categoryLegacy.getDescription(),
                    categoryLegacy.getImagePath(),
                    categoryLegacy.getProductIds(),
                    availability
            );

            /*
             * We observed some cases where category id is null, so we just ignore them
             */
            if (categoryLegacy.getId() != null) {
                // A repeated id replaces the earlier category's value but keeps the earlier
                // position in iteration order, because re-putting a key in a LinkedHashMap does
                // not move it.
                convertedCategories.put(category.getId(), category);
            }
        }

        return convertedCategories;
    }

    /**
     * Maps each legacy operating day to its list of parsed windows. A null list yields an empty
     * map, a malformed time string throws ParseException, and a non-numeric operating date throws
     * NumberFormatException from Integer.valueOf.
     */
    private LinkedHashMap<Integer, List<TimeWindow>> convertOrderTimes(List<TimeWindowLegacy> orderTimes) throws ParseException {

        LinkedHashMap<Integer, List<TimeWindow>> timeWindows = new LinkedHashMap<>();

        if (orderTimes != null) {
            for (TimeWindowLegacy windowLegacy : orderTimes) {
                List<TimeWindow> windows = new ArrayList<>();
                if (windowLegacy.getWindows() != null) {
                    for (TimeWindowLegacy.TimeHolder window : windowLegacy.getWindows()) {
                        // Each window gets fresh Calendar instances whose time is replaced by the
                        // parsed value, so start and end both sit on the same 1970 date and differ
                        // only by time of day.
                        Calendar startTime = Calendar.getInstance();
                        Calendar endTime = Calendar.getInstance();
                        startTime.setTime(formatter.parse(window.getStartTime()));
                        endTime.setTime(formatter.parse(window.getEndTime()));
                        windows.add(new TimeWindow(startTime, endTime));
                    }
                }
                // Days whose window list is null or empty are left out rather than stored with an
                // empty list, so an absent key means no windows were given. If two entries share
                // an operating date, the later list replaces the earlier one.
                if (!windows.isEmpty()) {
                    // The day number goes through HeadacheUtil.getCalendarByWS before becoming the
                    // key, so the key is whatever that method returns, not the raw legacy number.
                    timeWindows.put(HeadacheUtil.getCalendarByWS(Integer.valueOf(windowLegacy.getOperatingDate())), windows);
                }
            }
        }

        return timeWindows;
    }

    private LinkedHashMap<String, ProductGroup> convertProducts(Map<String, ProductSize> productSizes, ArrayList<ProductLegacy> productsLegacy, Map<String, Category> categories) {

        LinkedHashMap<String, ProductGroup> convertedProducts = new LinkedHashMap<>();

        for (ProductLegacy productLegacy : productsLegacy) {
            // The category is looked up for every product, including ones later skipped for a null
            // id.
            Category category = getProductCategory(productLegacy, categories);

            // Uppercase the first product title's char
            String name = productLegacy.getName();

            // Requires a non-null name of at least one character: "pizza" becomes "Pizza", while
            // "" makes substring throw.
            String capitalizedName = name.substring(0, 1).toUpperCase() + name.substring(1);

            Matcher matcher = PATTERN.matcher(capitalizedName);

            String cleanName = capitalizedName;
            // Each replacement starts again from capitalizedName, so cleanName reflects the last
            // match found. For example, "Pizza [Large]" matches "[Large]", leaving "Pizza" after
            // trim.
            while (matcher.find()) {
                if (matcher.group() != null) {
                    cleanName = capitalizedName.replace(matcher.group(), "").trim();
                }
            }

            // Sizes are looked up before the id/category check and are thrown away if the product
            // is skipped.
            LinkedHashMap<String, ProductSize> productSizeList = getProductSizes(productLegacy, productSizes);

            // Ignore products without an id or without a category
            if (productLegacy.getId() != null && category != null) {
                ProductGroup product = new ProductGroup(
                        productLegacy.getId(),
                        cleanName,
                        productLegacy.getDescription(),
                        productLegacy.getImagePath(),
                        category,
                        productSizeList,
                        productLegacy.getProductSizeIds(),
                        productLegacy.getFoodInformation() != null ? convertFoodInformation(productLegacy.getFoodInformation()) : null
                );

                // Keyed by product id, so a duplicate id overwrites the earlier product's value.
                convertedProducts.put(product.getId(), product);
            }


        }

        return convertedProducts;
    }

    /**
     * Scans categories in insertion order and returns the first whose product-id list contains
     * this product's id. A product listed in several categories goes to the first one, and a
     * product in none gets null, which makes convertProducts drop it.
     */
    private Category getProductCategory(ProductLegacy productLegacy, Map<String, Category> categories) {
        for (Map.Entry<String, Category> entry : categories.entrySet()) {
            Category value = entry.getValue();

            if (entry.getValue().getProductIds().contains(productLegacy.getId())) {
                return value;
            }
        }

        return null;
    }

    /**
     * Builds the product's own size map in the order of its size ids. An id absent from the global
     * map is still stored, with a null value, because get returns null for a missing key. The
     * product's size-id list must be non-null.
     */
    private LinkedHashMap<String, ProductSize> getProductSizes(ProductLegacy productLegacy, Map<String, ProductSize> productSizeList) {

        LinkedHashMap<String, ProductSize> convertedProductSizes = new LinkedHashMap<>();

        for (String id : productLegacy.getProductSizeIds()) {
            convertedProductSizes.put(id, productSizeList.get(id));
        }

        return convertedProductSizes;
    }

    /**
     * Returns the text inside the bracket match with every bracket character removed, e.g. "Pizza
     * [Large]" gives "Large", and with the greedy pattern "A [Large] [Hot]" gives "Large Hot". A
     * name with no brackets is returned unchanged. This is the counterpart of the stripping in
     * convertProducts.
     */
    private String getProductSizeName(String productSizeName) {

        Matcher matcher = PATTERN.matcher(productSizeName);
        while (matcher.find()) {
            if (matcher.group() != null) {
                productSizeName = matcher.group()
                        .replace("]", "")
                        .replace("[", "")
                        .trim();
                // Only the first match is used, so any later match on another line is ignored.
                break;

            }
        }

        return productSizeName;
    }

    /**
     * Entries of the products-and-sizes list become sizes. Any entry that is null or lacks an id,
     * name or order mode is skipped; the rest are keyed by id, and later duplicates replace
     * earlier values.
     */
    private LinkedHashMap<String, ProductSize> convertProductSizes(ArrayList<ProductLegacy> productsAndSizesLegacy) {

        LinkedHashMap<String, ProductSize> convertedProductSizes = new LinkedHashMap<>();

        for (ProductLegacy productSizeLegacy : productsAndSizesLegacy) {

            if (productSizeLegacy != null &&
                    productSizeLegacy.getId() != null &&
                    productSizeLegacy.getName() != null &&
                    productSizeLegacy.getOrderMode() != null) {

                ProductSize productSize = getProductSizeFromLegacyProduct(productSizeLegacy);

                convertedProductSizes.put(productSize.getId(), productSize);
            }

        }

        return convertedProductSizes;
    }

    /**
     * Missing prices default to zero. Additives/allergens and food information are derived only
     * when legacy food information exists, and the last flag is true only when getXfm is non-null
     * and equals 1.
     */
    private ProductSize getProductSizeFromLegacyProduct(ProductLegacy productSizeLegacy) {

        return new ProductSize(
                productSizeLegacy.getId(),
                getProductSizeName(productSizeLegacy.getName()),
                productSizeLegacy.getDescription(),
                productSizeLegacy.getOrderMode(),
                productSizeLegacy.getDeliveryPrice() != null ? productSizeLegacy.getDeliveryPrice() : BigDecimal.ZERO,
                productSizeLegacy.getPickupPrice() != null ? productSizeLegacy.getPickupPrice() : BigDecimal.ZERO,
                productSizeLegacy.getAdditionGroupIds(),
                productSizeLegacy.getFoodInformation() != null ? convertAdditivesAllergens(productSizeLegacy.getFoodInformation()) : null,
                productSizeLegacy.getFoodInformation() != null ? convertFoodInformation(productSizeLegacy.getFoodInformation()) : null,
                productSizeLegacy.getXfm() != null && productSizeLegacy.getXfm() == 1
        );
    }

    /**
     * Groups missing a name, layout type or addition ids are skipped. The key comes from the
     * group's getUniqueId rather than a legacy id, so two groups with equal unique ids keep only
     * the later one's value.
     */
    private LinkedHashMap<String, AdditionGroup> convertAdditionGroups(ArrayList<AdditionGroupLegacy> additionGroupsLegacy) {

        LinkedHashMap<String, AdditionGroup> convertedAdditionGroups = new LinkedHashMap<>();

        for (AdditionGroupLegacy additionGroupLegacy : additionGroupsLegacy) {

            if (additionGroupLegacy.getName() != null &&
                    additionGroupLegacy.getLayoutType() != null &&
                    additionGroupLegacy.getAdditionIds() != null) {

                AdditionGroup additionGroup = new AdditionGroup(
                        additionGroupLegacy.getName(),
                        additionGroupLegacy.getLayoutType(),
                        additionGroupLegacy.getAdditionIds()
                );

                convertedAdditionGroups.put(additionGroup.getUniqueId(), additionGroup);
            }

        }

        return convertedAdditionGroups;
    }

    /**
     * Skips null entries and ones lacking an id or name, and keys the rest by id.
     */
    private LinkedHashMap<String, Addition> convertAdditions(ArrayList<AdditionProductLegacy> additionsLegacy) {

        LinkedHashMap<String, Addition> convertedAdditions = new LinkedHashMap<>();

        for (AdditionProductLegacy additionProductLegacy : additionsLegacy) {

            if (additionProductLegacy != null && additionProductLegacy.getId() != null && additionProductLegacy.getName() != null) {
                Addition addition = getAdditionFromAdditionProductLegacy(additionProductLegacy);
                convertedAdditions.put(addition.getId(), addition);
            }

        }

        return convertedAdditions;
    }

    /**
     * Prices default to zero when absent, and the flag is true only when getXfm equals 1.
     */
    private Addition getAdditionFromAdditionProductLegacy(AdditionProductLegacy additionProductLegacy) {
        return new Addition(
                additionProductLegacy.getId(),
                additionProductLegacy.getName(),
                additionProductLegacy.getDeliveryPrice() != null ? additionProductLegacy.getDeliveryPrice() : BigDecimal.ZERO,
                additionProductLegacy.getPickupPrice() != null ? additionProductLegacy.getPickupPrice() : BigDecimal.ZERO,
                additionProductLegacy.getXfm() == 1,
                additionProductLegacy.getFoodInformation() != null ? convertAdditivesAllergens(additionProductLegacy.getFoodInformation()) : null,
                additionProductLegacy.getFoodInformation() != null ? convertFoodInformation(additionProductLegacy.getFoodInformation()) : null
        );
    }

    /**
     * A null list gives an empty map. The legacy type number selects the subclass: 1 gives a
     * product discount, 2 an nth discount, 3 a combination discount and 4 an order discount. Any
     * other type leaves discount null, so that entry is skipped. A repeated id replaces the
     * earlier value.
     */
    private LinkedHashMap<String, DiscountAbstract> convertDiscounts(ArrayList<DiscountLegacy> discountsLegacy) {
        LinkedHashMap<String, DiscountAbstract> convertedDiscounts = new LinkedHashMap<>();

        if (discountsLegacy == null) {
            return convertedDiscounts;
        }

        for (DiscountLegacy discountLegacy : discountsLegacy) {

            DiscountAbstract discount = null;

            switch (discountLegacy.getType()) {
                case 1:
                    discount = convertProductDiscount(discountLegacy);
                    break;
                case 2:
                    discount = convertNthDiscount(discountLegacy);
                    break;
                case 3:
                    discount = convertCombinationDiscount(discountLegacy);
                    break;
                case 4:
                    discount = convertOrderDiscount(discountLegacy);
                    break;
            }

            if (discount != null) {
                convertedDiscounts.put(discount.getId(), discount);
            }

        }

        return convertedDiscounts;
    }

    /**
     * Returns the applicable number from a discount based on its calculation type.
     * In legacy discounts only one of those is available depending on its calculation type.
     */
    private BigDecimal getAmountForCalculationType(DiscountLegacy discountLegacy) {

        // The same BigDecimal slot carries a percentage, an amount or a price depending on the
        // type, so it has meaning only together with the calculation type that every converter
        // passes next to it.
        switch (discountLegacy.getCalculationType()) {
            case PERCENTAGE:
                return discountLegacy.getPercentage();
            case AMOUNT:  // i.e price is 15.00 and after discount is 5.00, amount is 10.-
                return discountLegacy.getAmount();
            case SPECIAL_PRICE:
                return discountLegacy.getPrice();
            default:
                // should never happen
                return BigDecimal.ZERO;
        }

    }

    /**
     * All four discount converters pass the same first eight values in the same order. Flags are
     * true only when the legacy integer equals 1, and the weekday goes through
     * HeadacheUtil.getCalendarByWS, as the category order times do.
     */
    private ProductDiscount convertProductDiscount(DiscountLegacy discountLegacy) {
        return new ProductDiscount(
                discountLegacy.getId(),
                discountLegacy.getName(),
                discountLegacy.getDescription(),
                discountLegacy.getCalculationType(),
                getAmountForCalculationType(discountLegacy),
                discountLegacy.getCalculateAdditions() == 1,
                discountLegacy.getOrderMode(),
                HeadacheUtil.getCalendarByWS(discountLegacy.getWeekday()),
                discountLegacy.getProductIdGroups()
        );
    }

    /**
     * Adds the product number and a repeat flag, true only for 1, to the common fields.
     */
    private NthDiscount convertNthDiscount(DiscountLegacy discountLegacy) {
        return new NthDiscount(
                discountLegacy.getId(),
                discountLegacy.getName(),
                discountLegacy.getDescription(),
                discountLegacy.getCalculationType(),
                getAmountForCalculationType(discountLegacy),
                discountLegacy.getCalculateAdditions() == 1,
                discountLegacy.getOrderMode(),
                HeadacheUtil.getCalendarByWS(discountLegacy.getWeekday()),
                discountLegacy.getProductIdGroups(),
                discountLegacy.getProductNumber(),
                discountLegacy.getRepeat() == 1
        );
    }

    /**
     * Takes exactly the common fields, like a product discount; only the subclass distinguishes
     * the two.
     */
    private CombinationDiscount convertCombinationDiscount(DiscountLegacy discountLegacy) {
        return new CombinationDiscount(
                discountLegacy.getId(),
                discountLegacy.getName(),
                discountLegacy.getDescription(),
                discountLegacy.getCalculationType(),
                getAmountForCalculationType(discountLegacy),
                discountLegacy.getCalculateAdditions() == 1,
                discountLegacy.getOrderMode(),
                HeadacheUtil.getCalendarByWS(discountLegacy.getWeekday()),
                discountLegacy.getProductIdGroups()
        );
    }

    /**
     * Adds the minimum amount to the common fields.
     */
    private OrderDiscount convertOrderDiscount(DiscountLegacy discountLegacy) {
        return new OrderDiscount(
                discountLegacy.getId(),
                discountLegacy.getName(),
                discountLegacy.getDescription(),
                discountLegacy.getCalculationType(),
                getAmountForCalculationType(discountLegacy),
                discountLegacy.getCalculateAdditions() == 1,
                discountLegacy.getOrderMode(),
                HeadacheUtil.getCalendarByWS(discountLegacy.getWeekday()),
                discountLegacy.getProductIdGroups(),
                discountLegacy.getMinimumAmount()
        );
    }

    /**
     * Returns null unless the id, name, both prices and order mode are all present; only the
     * description may be null. The menu therefore carries either a complete plastic bag or none.
     */
    private PlasticBag convertAutoAddProducts(PlasticBagLegacy plasticBagLegacy) {

        return plasticBagLegacy != null && plasticBagLegacy.getId() != null && plasticBagLegacy.getName() != null
                && plasticBagLegacy.getDeliveryPrice() != null && plasticBagLegacy.getPickupPrice() != null && plasticBagLegacy.getOrderMode() != null ?

                new PlasticBag(
                        plasticBagLegacy.getId(),
                        plasticBagLegacy.getName(),
                        plasticBagLegacy.getDescription(),
                        plasticBagLegacy.getDeliveryPrice(),
                        plasticBagLegacy.getPickupPrice(),
                        plasticBagLegacy.getOrderMode()

                ) :
                null;
    }

    /**
     * Null lists count as empty, and when both are empty the result is null rather than an empty
     * object. Callers therefore see null both for missing food information and for food
     * information without additives or allergens.
     */
    private AdditivesAllergens convertAdditivesAllergens(FoodInformationLegacy foodInformation) {

        List<String> additives = foodInformation.getAdditives() == null ? new ArrayList<String>() : foodInformation.getAdditives();
        List<String> allergens = foodInformation.getAllergens() == null ? new ArrayList<String>() : foodInformation.getAllergens();

        return additives.isEmpty() && allergens.isEmpty() ?
                null :
                new AdditivesAllergens(additives, allergens);
    }

    /**
     * All extra values stay null when extra information is absent; nutrition facts are passed
     * through in every case.
     */
    private FoodInformation convertFoodInformation(FoodInformationLegacy foodInformationLegacy) {

        Double caffeine = null;
        Double alcohol = null;
        BigDecimal deposit = null;
        MeasureUnit unit = null;
        Double measureUnit = null;
        BigDecimal costPerUnitPickup = null;
        BigDecimal costPerUnitDelivery = null;

        if (foodInformationLegacy.getExtraInformation() != null) {
            caffeine = foodInformationLegacy.getExtraInformation().getCaffeine();
            alcohol = foodInformationLegacy.getExtraInformation().getAlcoholPerVolume();
            deposit = foodInformationLegacy.getExtraInformation().getDeposit();

            // Weight wins over volume. A positive getVolumePerGram gives KILOGRAM with the
            // per-kilogram costs; otherwise a positive getVolumePerLiter gives LITER with the
            // per-liter costs. For example, volumePerGram 0 and volumePerLiter 0.5 yield LITER
            // with measure 0.5, and if neither is positive the unit, measure and both costs stay
            // null.
            if (foodInformationLegacy.getExtraInformation().getVolumePerGram() > 0) {
                unit = MeasureUnit.KILOGRAM;
                measureUnit = foodInformationLegacy.getExtraInformation().getVolumePerGram();
                costPerUnitDelivery = foodInformationLegacy.getExtraInformation().getCostPerKiloGramDelivery();
                costPerUnitPickup = foodInformationLegacy.getExtraInformation().getCostPerKiloGramPickup();
            } else if (foodInformationLegacy.getExtraInformation().getVolumePerLiter() > 0) {
                unit = MeasureUnit.LITER;
                measureUnit = foodInformationLegacy.getExtraInformation().getVolumePerLiter();
                costPerUnitDelivery = foodInformationLegacy.getExtraInformation().getCostPerLiterDelivery();
                costPerUnitPickup = foodInformationLegacy.getExtraInformation().getCostPerLiterPickup();
            }
        }

        return new FoodInformation(
                caffeine,
                alcohol,
                deposit,
                unit,
                measureUnit,
                costPerUnitDelivery,
                costPerUnitPickup,
                foodInformationLegacy.getNutritionFacts()
        );

    }

}
