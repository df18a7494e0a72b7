package com.sfr.androidtv.toolbox;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.functions.Function2;

import app.history.ui.ListContentLambda;
import app.history.ui.SectionLambda;

import lambdas.ComposableLambdaImpl;

import material.ColorLocals;
import material.TypographyLocals;

/** The screen the app starts on: the app's theme around its navigation host, which opens on the history. */
public class MainActivity extends ComponentActivity {
    public navigation.ComposeNavHostController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the content lambdas because the navigation host lambda captures it.
        navController = new navigation.ComposeNavHostController(this);
        ComposableLambdaImpl navHost = new ComposableLambdaImpl(-985533309, true, new SectionLambda(navController, 0, 3));
        // The navigation host lambda is passed into the theme content, so the theme wraps the
        // navigation.
        ComposableLambdaImpl content = new ComposableLambdaImpl(-1440316417, true,
                new ListContentLambda(ColorLocals.app, TypographyLocals.app, navHost, 0, 4));
        // A null parent means the composition has no parent composition context.
        ComponentActivityKt.setContent(this, null, (Function2) content);
    }
}
