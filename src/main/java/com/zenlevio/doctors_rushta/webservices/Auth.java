/*
 * Reads the logged-in doctor's cached AccessTokenDoctor from FastCache under Key_Auth and exposes
 * its token and profile fields. The constructor loads the record only when Check finds one, so
 * otherwise the field stays null and every getter throws NullPointerException. Logout removes the
 * cached entry.
 */
package com.zenlevio.doctors_rushta.webservices;

import com.fastcache.MCache.FastCache;
import com.fastcache.MCache.callback.RemoveCallback;
import com.google.common.base.Optional;
import com.zenlevio.doctors_rushta.Adapter.Model.Auth.AccessTokenDoctor;
import com.zenlevio.doctors_rushta.BaseApplication;

public class Auth {

    public static String Key_Auth = "Auth";


    Optional<AccessTokenDoctor> accessTokenDoctorRecord;

    public Auth() {
        if (Check()) {
            accessTokenDoctorRecord = FastCache.getFastCache(BaseApplication.appContext).get2(Key_Auth, AccessTokenDoctor.class);
        }
    }

    public void insert(AccessTokenDoctor token) {
        Check();
    }

    /**
     * Reads the cache on every call, so it reflects later removals, unlike the record the
     * constructor captured.
     */
    public static boolean Check() {
        return FastCache.getFastCache(BaseApplication.appContext).get2(Key_Auth, AccessTokenDoctor.class).isPresent();
    }

    public String getName() {
        // In this and the following getters, a loaded record is always present because the
        // constructor stores it only after Check succeeds, so Optional.get does not throw here.
        return  accessTokenDoctorRecord.get().getDetails().getDoctorName();
    }

    public String getNameAr() {
        return  accessTokenDoctorRecord.get().getDetails().getDoctorNameAr();
    }
    public String getNameEn() {
        return  accessTokenDoctorRecord.get().getDetails().getDoctorNameEn();
    }
    public Integer getId() {
        return  accessTokenDoctorRecord.get().getDetails().getId();
    }
    public String getImage() {
        return  accessTokenDoctorRecord.get().getDetails().getImageprofile();
    }




    public String getphone() {
        return  accessTokenDoctorRecord.get().getDetails().getPhone();
    }


    public String getToken() {
        return  accessTokenDoctorRecord.get().getAccessToken();
    }


    public void Logout() {
        // the record is only loaded when a login was cached at construction
        if (accessTokenDoctorRecord != null && accessTokenDoctorRecord.isPresent()) {
            // Removal reports completion through the callback, and the empty done means nothing
            // waits for it. This instance's record is not cleared, so its getters still return the
            // old values after logout.
            FastCache.getFastCache(BaseApplication.appContext).remove(Key_Auth, new RemoveCallback() {
                @Override
                public void done() {
                }
            });
        }
    }
}
