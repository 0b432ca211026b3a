/*
 * Declares the Retrofit endpoints the sync code calls. Four POSTs send members, users, savings and
 * loans to PHP scripts, and four GETs return each full table as a list. Each method returns an
 * unstarted Call that the caller must enqueue.
 */
package com.lorsaro.somiti.network;

import com.lorsaro.somiti.models.Loan;
import com.lorsaro.somiti.models.Member;
import com.lorsaro.somiti.models.Saving;
import com.lorsaro.somiti.models.User;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiService {
    @POST("add_member.php")
    Call<Member> addMember(@Body Member member);

    @POST("add_user.php")
    Call<User> addUser(@Body User user);

    @POST("sync_savings.php")
    Call<List<Saving>> syncSavings(@Body List<Saving> savings);

    @POST("sync_loans.php")
    Call<List<Loan>> syncLoans(@Body List<Loan> loans);

    // --- GET Methods ---
    @GET("get_members.php")
    Call<List<Member>> getMembers();

    @GET("get_users.php")
    Call<List<User>> getUsers();

    @GET("get_savings.php")
    Call<List<Saving>> getSavings();

    @GET("get_loans.php")
    Call<List<Loan>> getLoans();
}
