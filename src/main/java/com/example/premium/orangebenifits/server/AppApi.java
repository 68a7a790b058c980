/*
 * Declares the Retrofit endpoints the app calls: one public IP lookup plus account, task,
 * referral, chat, wallet, withdrawal, FAQ and notification calls. Each method returns an
 * unexecuted Call whose body type is filled from the response, and request models go out as the
 * body wherever @Body appears.
 */
package com.example.premium.orangebenifits.server;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface AppApi {

    String BASE_URL_PUBLIC_IP="https://api.ipify.org/";
    String BASE_URL="https://backend.example/v1/user/";

    /**
     * The relative path is only a query string, so the request goes to the base URL itself with
     * format=json appended.
     */
    @GET("?format=json")
    Call<PublicIPResponse> getPublicIP();


    @POST("login")
    Call<Credentials> login(@Body LoginParams model);

    @POST("register")
    Call<Credentials> register(@Body RegisterParams model);

    @POST("password")
    Call<ForgotPassResponse> forgotPass(@Body ForgotPassParams model);

    @POST("contact")
    Call<ContactResponse> contact(@Body ContactParams model);

    @POST("job")
    Call<GetDailyTaskResponse> getDailyTask();

    @POST("working")
    Call<GetDailyTaskResponse> doTask(@Body TaskParams params);

    @GET("child")
    Call<GetTeamCount> getTeamCount();

    @POST("reference")
    Call<RefereResponse> refer(@Body ReferParams params);

    @POST("chat")
    Call<ChatResponse> sendChatMessage(@Body ChatParams params);

    @GET("history")
    Call<WalletResponse> getWalletHistory();

    @GET("debit")
    Call<WithdrawResponse> withdraw();

    /**
     * GET and POST on the same debit path are separate calls; only the POST sends a body.
     */
    @POST("debit")
    Call<PaytmResponse> withdrawPayTM(@Body PayTMParams params);

    @GET("faq")
    Call<HelpResponse> getFAQ();

    @GET("alert")
    Call<GetNotificationResponse> getNotifications();
}
