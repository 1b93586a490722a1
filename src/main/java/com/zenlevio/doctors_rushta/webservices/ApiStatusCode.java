/*
 * Status codes the app compares responses against, plus a per-instance message and a map from
 * field names to error lists. Both instance fields are package-private and have no setters, so
 * they are set only from this package or by reflection.
 */
package com.zenlevio.doctors_rushta.webservices;

import java.util.List;
import java.util.Map;

public class ApiStatusCode {


    public static final int CONNECTION_Successfully = 200;
    public static final int CONNECTION_Successfully_Login = 201;

    public static final int found_withdraw = 401;
    /**
     * Error and Need_Money both equal 400, so a switch cannot list both as cases, and a 400 cannot
     * be told apart by its code alone.
     */
    public static final int Error = 400;
    public static final int Need_Money = 400;
    public static final int Need_Register = 402;
    public static final int Not_Found = 403;
    public static final int Not_Active = 412;
    public static final int Internal_Server_Error = 500;
    public static final int Not_Found_Promocodes = 406;
    public static final int Error_Promocodes = 407;
    public static final int Not_Active_Plan = 417;

    public String getMessage() {
        return message;
    }

    String message;

    public Map<String, List<String>> getErrors() {
        return errors;
    }



    Map<String, List<String>> errors;


}
