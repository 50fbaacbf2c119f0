/*
 * Declares the backend's HTTP endpoints as a Retrofit interface. Each method's annotation gives
 * the verb and a path relative to BASE_URL, and its parameters fill path segments, query
 * parameters or a JSON body. Call<T> names the type the response is parsed into. Retrofit.create
 * turns the interface into a proxy, and calling a method only builds a Call; nothing is sent until
 * execute() or enqueue(), and each Call runs once unless cloned. Bodies and responses go through
 * the converter factory registered on the Retrofit instance, except raw RequestBody and
 * ResponseBody values.
 */
package com.cymedor.android.api;

import androidx.annotation.Keep;

import http.Body;
import http.DELETE;
import http.GET;
import http.POST;
import http.PUT;
import http.Path;
import http.Query;

import com.cymedor.android.data.remote.AddressBookContactCreateResponse;
import com.cymedor.android.data.remote.AddressBookContactJson;
import com.cymedor.android.data.remote.request.AddonPurchaseRequest;
import com.cymedor.android.data.remote.request.AddonsRequest;
import com.cymedor.android.data.remote.request.DepIntelConsumptionRequest;
import com.cymedor.android.data.remote.request.DepLocationRequest;
import com.cymedor.android.data.remote.request.DeviceTokenRequest;
import com.cymedor.android.data.remote.request.ForgotPasswordEmailRequest;
import com.cymedor.android.data.remote.request.LetterDraftUpdateRequest;
import com.cymedor.android.data.remote.request.LetterPhotoRequest;
import com.cymedor.android.data.remote.request.PaymentRequest;
import com.cymedor.android.data.remote.request.PhoneVerificationCodeRequest;
import com.cymedor.android.data.remote.request.PhoneVerificationRequest;
import com.cymedor.android.data.remote.request.ShopUrlRequest;
import com.cymedor.android.data.remote.request.SignupRequest;
import com.cymedor.android.data.remote.request.SocialAuthRequest;
import com.cymedor.android.data.remote.request.UpdateAvatarRequest;
import com.cymedor.android.data.remote.request.UpdateUserAttributeRequest;
import com.cymedor.android.data.remote.request.UpdateUserGraduationJointRequest;
import com.cymedor.android.data.remote.request.WeeklyUpdateConsumptionRequest;
import com.cymedor.android.data.remote.response.AddonResponse;
import com.cymedor.android.data.remote.response.AuthResponse;
import com.cymedor.android.data.remote.response.CardJson;
import com.cymedor.android.data.remote.response.GraduationResponse;
import com.cymedor.android.data.remote.response.LetterDetailsJson;
import com.cymedor.android.data.remote.response.LetterDraftResponse;
import com.cymedor.android.data.remote.response.MeResponse;
import com.cymedor.android.data.remote.response.MessageResponse;
import com.cymedor.android.data.remote.response.RecentPaymentMethodResponse;
import com.cymedor.android.data.remote.response.ReplyLetterDetailsJson;
import com.cymedor.android.data.remote.response.ReplyLetterListJson;
import com.cymedor.android.data.remote.response.ShopUrlResponse;
import com.cymedor.android.data.remote.response.WeeklyUpdateConsumptionResponse;
import com.cymedor.android.data.remote.response.dep.DepIntelConsumptionResponse;
import com.cymedor.android.data.remote.response.dep.DepLocationsJson;
import com.cymedor.android.features.login.model.LoginRequest;
import com.cymedor.android.features.rolewizard.UpdateBranchRequest;
import com.cymedor.android.features.rolewizard.UpdateRoleRequest;
import com.cymedor.android.model.AddCardRequest;
import com.cymedor.android.model.AddCardResponse;
import com.cymedor.android.model.Address;
import com.cymedor.android.model.BadgeCollection;
import com.cymedor.android.model.ChangeAccountEmailRequest;
import com.cymedor.android.model.ChangeAccountPasswordRequest;
import com.cymedor.android.model.ConnectionStatusResponse;
import com.cymedor.android.model.CountResponse;
import com.cymedor.android.model.CreditBundle;
import com.cymedor.android.model.CreditBundles;
import com.cymedor.android.model.ExampleMilitaryAddresses;
import com.cymedor.android.model.GiftCardPurchaseOption;
import com.cymedor.android.model.Interstitial;
import com.cymedor.android.model.LeadContact;
import com.cymedor.android.model.MilitaryBaseLocation;
import com.cymedor.android.model.PubSubMessage;
import com.cymedor.android.model.PubSubMessageAckResponse;
import com.cymedor.android.model.RecipientTitleResponse;
import com.cymedor.android.model.ResendSMS;
import com.cymedor.android.model.SponsorshipJson;
import com.cymedor.android.model.UpdateShipDateRequest;
import com.cymedor.android.model.User;
import com.cymedor.android.model.UserAccount;
import com.cymedor.android.model.UserCreditState;
import com.cymedor.android.model.dashboard.UserDashboard;
import com.cymedor.android.model.form.AddressFormatterResponse;
import com.cymedor.android.model.form.Form;
import com.cymedor.android.model.form.FormInput;
import com.cymedor.android.model.letters.Letter;
import com.cymedor.android.model.letters.LetterCreateRequest;
import com.cymedor.android.model.letters.LetterCreateResponse;
import com.cymedor.android.model.letters.LetterList;
import com.cymedor.android.model.referral.ReferralRewardsInfo;

import java.util.List;

import retrofit2.Call;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

@Keep
public interface RestService {

    /**
     * A class nested in an interface is implicitly public and static, so callers reach these keys
     * as RestService.Attr.RANK without any instance.
     */
    final class Attr {
        public static String MARITAL_STATUS = "maritalstatus";
        public static String RANK = "rank";
        public static String DATE_OF_RANK = "dateofrank";
        public static String PCS_DATE = "pcsshipdate";
        public static String BIRTHDAY = "birthday";
        public static String LAST_NAME = "lastname";
        public static String FIRST_NAME = "firstname";
        public static String SERVICE_ENTRY_DATE = "activeservicestartdate";
        public static String SERVICE_SEPARATION_DATE = "activeserviceenddate";
        public static String GENDER = "gender";
        public static String BILLET = "billet";
        public static String OCCUPATION = "occupation";
    }

    /**
     * Retrofit requires a base URL to end with "/"; the relative paths below have no leading
     * slash, so "auth/loginV2" resolves to .../rest/auth/loginV2, while a path starting with "/"
     * would drop "rest/" and resolve from the host root.
     */
    public static final String BASE_URL = "https://rest.backend.example/rest/";

    /****************************************************
     *  AUTHENTICATION
     ***************************************************/

    @POST("auth/loginV2")
    Call<AuthResponse> login(@Body LoginRequest loginRequest);

    @POST("auth/logout")
    Call<Void> logout();

    /**
     * Returns the same AuthResponse type as login and signinWithSocial, so all three sign-in
     * routes can share one response handler.
     */
    @POST("auth/signupV2")
    Call<AuthResponse> signup(@Body SignupRequest signupRequest);

    @POST("auth/social/sso")
    Call<AuthResponse> signinWithSocial(@Body SocialAuthRequest socialAuthRequest);

    /**
     * A Void result means the caller learns only the HTTP status, not any message from the server.
     */
    @POST("auth/password/forgot")
    Call<Void> requestForgotPasswordEmail(@Body ForgotPasswordEmailRequest emailRequest);

    /*******************************************************
     * CONTACTS
     ******************************************************/

    @GET("users/search")
    Call<List<User>> searchUsers(@Query("term") String searchTerm, @Query("role") String role);

    /**
     * Same List<User> result as getKinAssociations below, but from a separate path under
     * associations/kin.
     */
    @GET("associations/kin/skip_onboard")
    Call<List<User>> getKinAssociationsForOnboarding();

    @GET("associations/kin")
    Call<List<User>> getKinAssociations();

    @GET("associations/check/{otherUserId}")
    Call<ConnectionStatusResponse> checkConnectionStatusWithOtherUser(@Path("otherUserId") String userId);


    /******************************************************
     * ADDRESS BOOK
     *****************************************************/

    @GET("letters/address_book/contacts")
    Call<List<AddressBookContactJson>> getAddressBookContacts();

    /**
     * Parses to the same element type as getAddressBookContacts, so both lists can feed the same
     * display code.
     */
    @GET("letters/address_book/recent")
    Call<List<AddressBookContactJson>> getRecentAddressBookContacts();

    /**
     * The singular contact path takes POST to create, PUT to update and DELETE to remove; the verb
     * alone selects the action.
     */
    @POST("letters/address_book/contact")
    Call<AddressBookContactCreateResponse> saveNewContact (@Body AddressBookContactJson contact);

    @PUT("letters/address_book/contact")
    Call<Void> updateContact (@Body AddressBookContactJson contact);

    @DELETE("letters/address_book/contact")
    Call<Void> deleteAddressBookContact (@Query("ab_contact_id") String contactId);

    /**
     * The whole list goes out as one JSON array in a single PUT; an empty list sends "[]".
     */
    @PUT("letters/address_book/contacts/import")
    Call<Void> uploadAddressBookContacts (@Body List<AddressBookContactJson> contacts);


    /******************************************************
     * USER
     *****************************************************/
    @GET("users/meV2")
    Call<MeResponse> getMeUserV2();

    /**
     * Shares the users/{segment} pattern with updateUserAttribute; GET here and PUT there are what
     * tell the two apart.
     */
    @GET("users/{userId}")
    Call<User> getUserById(@Path("userId") String userId);

    @PUT("users/update/branch")
    Call<Void> updateUserBranch (@Body UpdateBranchRequest branch);

    /**
     * Overloaded with the updateUserRole below on the same path; Java picks the overload by
     * argument type, so a bare null argument won't compile without a cast.
     */
    @PUT("users/update/role")
    Call<Void> updateUserRole (@Body UpdateRoleRequest role);

    @GET("users/credits")
    Call<UserCreditState> getUserCredits();

    @GET("users/account")
    Call<UserAccount> getUserAccount();

    /**
     * The request object is serialized to the JSON body by the Moshi converter factory.
     */
    @POST("users/dep/location")
    Call<Void> updateDepLocation (@Body DepLocationRequest depLocationRequest);

    /**
     * Reads from "graduation" at the root, while updateUserGraduationJoint writes to
     * users/graduation.
     */
    @GET("graduation")
    Call<List<GraduationResponse>> getGraduation();

    @POST("users/graduation")
    Call<Void> updateUserGraduationJoint (@Body UpdateUserGraduationJointRequest requestBody);

    @GET("users/badges")
    Call<List<BadgeCollection>> getAllBadges();

    /**
     * Same result type as getAllBadges, but for the user whose id fills the path segment.
     */
    @GET("users/{userId}/badges")
    Call<List<BadgeCollection>> getAllUserBadges(@Path("userId") String userId);

    @GET("users/badges/messages")
    Call<List<PubSubMessage>> getAllQueuedBadgeMessages();

    /**
     * The ids go out as a bare JSON array of strings, for example ["a","b"].
     */
    @POST("users/badges/messages/ack")
    Call<PubSubMessageAckResponse> ackPubSubMessages(@Body List<String> ids);

    /**
     * Returns a single BadgeCollection, unlike the list endpoints above.
     */
    @GET("users/badges/collection")
    Call<BadgeCollection> getMyProfileBadges();

    @POST("users/shipdate")
    Call<Void> updateUserShipDate(@Body UpdateShipDateRequest requestBody);

    @POST("users/devicetoken")
    Call<Void> updateUserDeviceToken(@Body DeviceTokenRequest requestBody);

    @PUT("users/avatar")
    Call<Void> updateUserAvatarUrl(@Body UpdateAvatarRequest requestBody);

    /**
     * attributeName becomes one encoded path segment; a value such as Attr.RANK, "rank", gives PUT
     * .../rest/users/rank with the request object as the JSON body.
     */
    @PUT("users/{attributeName}")
    Call<Void> updateUserAttribute(@Path("attributeName") String attributeName, @Body UpdateUserAttributeRequest requestBody);

    /**
     * The fully qualified parameter type tells this overload apart from the imported
     * UpdateRoleRequest used above.
     */
    @PUT("users/update/role")
    Call<Void> updateUserRole(@Body com.cymedor.android.features.settings.changeRole.model.UpdateRoleRequest requestBody);

    @PUT("users/email/update")
    Call<Void> updateAccountEmailAddress(@Body ChangeAccountEmailRequest requestBody);

    /**
     * A PUT under auth/, separate from the POST to auth/password/forgot.
     */
    @PUT("auth/password")
    Call<Void> updateAccountPassword(@Body ChangeAccountPasswordRequest requestBody);

    /**
     * Unlike most updates here, it returns a parsed User instead of Void.
     */
    @PUT("users/address/v2")
    Call<User> updateUserAddress(@Body Address address);

    /**
     * Both query parameters are optional on the wire; a null recipientCity, for example, yields
     * ?recipientUserId=... alone.
     */
    @GET("sponsorship/check")
    Call<User> getLetterSponsorForLetter(@Query("recipientUserId") String userId, @Query("recipientCity") String recipientCity);

    @GET("sponsorship")
    Call<List<SponsorshipJson>> getSponsorships();

    @GET("dep/locations/{military}")
    Call<DepLocationsJson> getMilitaryDepLocations(@Path("military") String military);

    /**
     * Hits the same URL as getInterstitialByScreen and differs only in the query key: ?name= here,
     * ?screen= there; a null argument leaves a bare GET interstitial.
     */
    @GET("interstitial")
    Call<Interstitial> getInterstitialByName(@Query("name") String name);

    @GET("interstitial")
    Call<Interstitial> getInterstitialByScreen(@Query("screen") String screenName);

    @GET("dep/content/consumption")
    Call<List<DepIntelConsumptionResponse>> getDepContentConsumption();

    /**
     * The same path as getDepContentConsumption; GET reads the list and POST submits one entry.
     */
    @POST("dep/content/consumption")
    Call<Void> consumeDepIntel(@Body DepIntelConsumptionRequest requestBody);


    /******************************************************
     * LETTER
     *****************************************************/

    @GET("letters")
    Call<LetterList> getLetters(@Query("cursor") String cursor);

    /**
     * Like getLetters, a null cursor omits the cursor parameter instead of sending an empty one.
     */
    @GET("letters/replied")
    Call<ReplyLetterListJson> getReplyLetters(@Query("cursor") String cursor);

    @GET("letters/draft")
    Call<LetterDraftResponse> getLetterMessageDraft();

    /**
     * GET and POST on letters/draft both parse to LetterDraftResponse, so reading and creating a
     * draft give the same shape.
     */
    @POST("letters/draft")
    Call<LetterDraftResponse> createLetterMessageDraft(@Body LetterDraftUpdateRequest requestBody);

    @PUT("letters/draft/{id}")
    Call<Void> updateLetterDraftData(@Path("id") String letterId, @Body LetterDraftUpdateRequest requestBody);

    /**
     * Same PUT path as updateLetterDraftData with a different body class; each is serialized from
     * its own fields, and only the body content tells them apart.
     */
    @PUT("letters/draft/{id}")
    Call<Void> updateLetterPhotoDraft(@Path("id") String letterId, @Body LetterPhotoRequest requestBody);

    @PUT("letters/{mailboxxOrderId}/replied/delivered")
    Call<Void> markReplyLetterAsDelivered(@Path("mailboxxOrderId") String mailboxxOrderId);

    /**
     * Mirrors markReplyLetterAsDelivered; only the last path segment differs.
     */
    @PUT("letters/{mailboxxOrderId}/replied/undelivered")
    Call<Void> markReplyLetterAsUndelivered(@Path("mailboxxOrderId") String mailboxxOrderId);

    @GET("letters/{mailboxxOrderId}/track/sent")
    Call<LetterDetailsJson> getLetterDetails(@Path("mailboxxOrderId") String mailboxxOrderId);

    /**
     * The track/sent and track/replied paths return different detail types for the same kind of
     * order id.
     */
    @GET("letters/{mailboxxOrderId}/track/replied")
    Call<ReplyLetterDetailsJson> getReplyLetterDetails(@Path("mailboxxOrderId") String mailboxxOrderId);

    @GET("counts/letters")
    Call<CountResponse> getLettersCount();

    /**
     * POST with a LetterCreateRequest body; the server's reply parses into LetterCreateResponse.
     */
    @POST("letters/create")
    Call<LetterCreateResponse> createLetter(@Body LetterCreateRequest letterRequest);

    @GET("address/forms/{id}")
    Call<Form> getFormForBase(@Path("id") String id);

    /**
     * Submits a FormInput; the reply parses into AddressFormatterResponse.
     */
    @POST("address/forms/submit")
    Call<AddressFormatterResponse> submitFormForAddress (@Body FormInput formInput);


    /*******************************************************
     * MEDIA
     ******************************************************/

    @GET("media/i/{media}")
    Call<ResponseBody> downloadMedia(@Path("media") String media);

    /**
     * With encoded = true the path is inserted as given, so "a/b.jpg" keeps its slash and yields
     * media/i/a/b.jpg, and the caller must escape reserved characters itself; the raw RequestBody
     * skips Moshi and keeps the content type the caller gave it.
     */
    @PUT("media/i/{path}")
    Call<Void> uploadImage(@Path(value = "path", encoded = true) String path, @Body RequestBody body);


    /*******************************************************
     * ESAC
     ******************************************************/

    @POST("leads/contactdata")
    Call<Void> uploadContactsForEsac (@Body List<LeadContact> contacts);

    /******************************************************
     * Letter destinations
     *****************************************************/

    @GET("letters/address/examples")
    Call<ExampleMilitaryAddresses> getExampleAddresses(@Query("zipcode") String zipcode);

    /**
     * The zipcode is a path segment here, while getExampleAddresses sends it as a query parameter.
     */
    @GET("letters/zipcode/{zipcode}/exception_check")
    Call<MessageResponse> getDestinationExceptionInfo(@Path("zipcode") String zipcode);


    /******************************************************
     * Credit Bundles and purchases
     ******************************************************/

    @GET("bundles/v2")
    Call<CreditBundles> getCreditBundles(@Query("zipCode") String zipCode, @Query("recipientUserId") String recipientUserId);

    /**
     * Two query parameters; each one left null is dropped from the URL instead of being sent
     * empty.
     */
    @GET("bundles/discount/check")
    Call<CreditBundle> getCreditBundleWithDiscountCode(@Query("bundleId") String bundleId, @Query("discountCode") String discountCode);

    /**
     * Combines a bundle id in the path with a JSON PaymentRequest body.
     */
    @POST("bundles/{id}/purchase/v3")
    Call<Void> purchaseCreditBundle(@Path("id") String bundleId, @Body PaymentRequest paymentRequest);

    @GET("users/cards/v2")
    Call<List<CardJson>> getCreditCards();

    @POST("users/cards/v2")
    Call<AddCardResponse> addCard(@Body AddCardRequest addCardRequest);

    /**
     * Cards use one path for GET, POST and DELETE; deletion selects the card by a token query
     * parameter, since this DELETE has no body.
     */
    @DELETE("users/cards/v2")
    Call<Void> deleteCard(@Query("brainTreePaymentToken") String token);

    @GET("users/recent/payment/v2")
    Call<RecentPaymentMethodResponse> getMostRecentPaymentMethod();


    /******************************************************
     * Referral
     ******************************************************/

    @GET("users/rewards")
    Call<ReferralRewardsInfo> getReferralRewardsInfo();



    /******************************************************
     * Addons
     ******************************************************/

    @POST("letters/addons")
    Call<List<AddonResponse>> loadAddons(@Body AddonsRequest requestBody);

    /**
     * The letter id fills the path while the purchase details travel in the JSON body.
     */
    @POST("letters/{letterId}/addon/purchase")
    Call<Void> purchaseAddons(@Path("letterId") String id, @Body AddonPurchaseRequest purchaseRequest);


    /******************************************************
     * Gift Cards
     ******************************************************/

    @GET("giftcards")
    Call<List<GiftCardPurchaseOption>> getGiftCardPricing(@Query("zipcode") String userZipcode);


    /******************************************************
     * Weekly Update Consumption
     ******************************************************/

    @GET("users/weekly_updates/consumed")
    Call<List<WeeklyUpdateConsumptionResponse>> getWeeklyUpdateConsumption();

    /**
     * The same path as getWeeklyUpdateConsumption; POST records one entry.
     */
    @POST("users/weekly_updates/consumed")
    Call<Void> consumeWeeklyUpdate(@Body WeeklyUpdateConsumptionRequest requestBody);

    @POST("phone/verification/v2/generate")
    Call<Void> requestPhoneVerification(@Body PhoneVerificationRequest verificationRequest);

    @POST("phone/verification/v2/verify")
    Call<Void> verifyPhoneVerification(@Body PhoneVerificationCodeRequest verificationRequest);

    /**
     * Takes the same request type as requestPhoneVerification, but returns a parsed ResendSMS
     * instead of Void.
     */
    @POST("phone/verification/v2/resend")
    Call<ResendSMS> resendPhoneVerification(@Body PhoneVerificationRequest resendRequest);


    @GET("users/dashboard")
    Call<UserDashboard> getUserDashboard();

    @POST("shopify/multipass")
    Call<ShopUrlResponse> shopUrl(@Body ShopUrlRequest shopUrlRequest);

    /**
     * A single unpaged request; the whole list arrives in one response.
     */
    @GET("bases")
    Call<List<MilitaryBaseLocation>> getAllBaseLocations();

    /**
     * The recipient zipcode travels as a query parameter; a null value drops it.
     */
    @GET("letters/recommended/titles")
    Call<List<RecipientTitleResponse>> getRecommendedTitles(@Query("zipcode") String recipientZipcode);

    @GET("letters/{id}")
    Call<Letter> getLetter(@Path("id") String letterId);

    /**
     * Uses the same Letter type that getLetter returns, so a fetched letter can be changed and
     * sent back to the same letters/{id} path.
     */
    @PUT("letters/{id}")
    Call<Void> putLetter(@Path("id") String letterId, @Body Letter letterJson );

}
