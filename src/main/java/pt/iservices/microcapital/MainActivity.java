package pt.iservices.microcapital;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Main menu, opened by the splash. Its two buttons lead to the products menu and the simulator.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void btn_produtos(View view){
        startActivity(new Intent(this, ProdutosActivity.class));
    }

    public void btn_simulador(View view){
        startActivity(new Intent(this, SimuladorCreditoActivity.class));
    }
}
