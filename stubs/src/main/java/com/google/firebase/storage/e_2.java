package com.google.firebase.storage;

/**
 * Stands in for Firebase Storage's StorageReference (the Firebase Storage service is not reachable
 * here). AppHelper's storage-metadata role only names the type; the upload's use adds its members.
 */
public class e_2 {
}
