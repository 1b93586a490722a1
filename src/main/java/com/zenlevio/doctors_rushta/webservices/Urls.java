package com.zenlevio.doctors_rushta.webservices;

public class Urls
{
    public static final String MAIN_URL = "http://webhooks.mongodb-stitch.com/api/client/v2.0/app/YOUR_APP_ID/service/opy/incoming_webhook/";
    public static final String IMAGES_URL = "http://images-host.example/images";

    /**
     * Base URL for every Retrofit call. It must end with "/" so relative endpoint paths resolve
     * under it. The system property doctors.api.url, when set, points it at another server.
     */
    public static final String MAIN_URL2 = System.getProperty("doctors.api.url", "https://clinic-api.example/api/v1/");

}
