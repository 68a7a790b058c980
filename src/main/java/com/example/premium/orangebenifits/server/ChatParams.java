package com.example.premium.orangebenifits.server;

/**
 * Body type of an AppApi call that no screen makes yet; it holds no fields.
 */
public class ChatParams {
}
