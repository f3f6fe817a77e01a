/*
 * Computes body mass index from height and weight typed in metric (cm, kg) or imperial (in, lb)
 * units, then shows an estimated ideal weight and, when an age is given, a body-fat percentage.
 * onCreate binds the views and installs the click listeners. The unit buttons and the sex radio
 * buttons only set paired boolean fields, and the calculate listener reads those flags together
 * with the three text fields on each click. The unit buttons also clear the inputs and results, so
 * a number typed for one unit system is not read in the other. Results go to three text views, and
 * a toast appears when the BMI lies in the band for the entered age.
 */
package com.zenvevo.recipes.wld;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;

public class Bmi extends AppCompatActivity {
	
	/**
	 * Both formats drop trailing zeros. With bmiFormat, 25.0 prints as "25" and 22.9551 as
	 * "22.96"; with resultFormat, 74.992 prints as "75".
	 */
	static private DecimalFormat bmiFormat = new DecimalFormat("##.##");
	static private DecimalFormat resultFormat = new DecimalFormat("##.#");
	
	TextView bmiText,idealText,fatText;
	Button calculateButton;
	EditText heightEdit,weightEdit,ageEdit;
	TextView heightLabel,weightLabel;
	Button metricButton;
	Button imperialButton;
	/**
	 * These keep their values between clicks, except bmiValue, which each click resets to 0
	 * before computing.
	 */
	float heightSquared,bmiValue,weightValue;
	/**
	 * Multipliers in the body-fat formulas at the end of the calculate listener; both radio
	 * listeners assign them.
	 */
	int maleFlag=1;
	int femaleFlag=0;
	RadioButton maleRadio,femaleRadio;
	/**
	 * The listeners keep each pair of flags opposite, and metric and male are the state before any
	 * click.
	 */
	boolean metricUnits=true;
	boolean imperialUnits=false;
	boolean maleSelected=true;
	boolean femaleSelected=false;
	NestedScrollView scrollView;
	ImageView maleImage,femaleImage;
	int age=0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bmi);
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		scrollView = (NestedScrollView) findViewById(R.id.nestedScrollView);
		
		maleRadio = (RadioButton) findViewById(R.id.maleRadio);
		femaleRadio = (RadioButton) findViewById(R.id.femaleRadio);
	
		heightEdit = (EditText) findViewById(R.id.heightEditText);
		weightEdit = (EditText) findViewById(R.id.weightEditText);
		ageEdit = (EditText) findViewById(R.id.ageEdit);
		
		heightLabel = (TextView) findViewById(R.id.heightText);
		weightLabel = (TextView) findViewById(R.id.weightText);
		
		
		bmiText = (TextView) findViewById(R.id.bmiText);
		idealText = (TextView) findViewById(R.id.idealText);
		fatText = (TextView) findViewById(R.id.fatText);
		
		calculateButton = (Button) findViewById(R.id.calculateButton);
		
		metricButton = (Button) findViewById(R.id.b1);
		imperialButton = (Button) findViewById(R.id.b2);
		
		
		maleImage = (ImageView) findViewById(R.id.bmiMale);
		femaleImage = (ImageView) findViewById(R.id.bmiFemale);
		
		
		// Results start empty; only the calculate listener fills them.
		bmiText.setText("");
		idealText.setText("");
		fatText.setText("");
		
		Picasso.with(this).load(R.drawable.bmimale).into(maleImage);
		Picasso.with(this).load(R.drawable.bmifemale).into(femaleImage);
		
		maleRadio.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				maleSelected=true;
				femaleSelected=false;
				maleFlag=1;
				femaleFlag=0;
			}
		});
		
		femaleRadio.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				maleSelected=false;
				femaleSelected=true;
				maleFlag=1;
				femaleFlag=0;
			}
		});
		
		
		// Switching units empties both inputs and all three results, so a number typed as
		// centimetres cannot be read as inches. The red text marks the active system.
		metricButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				heightLabel.setText("cm");
				weightLabel.setText("kg");
				heightEdit.setText("");
				weightEdit.setText("");
				metricUnits=true;
				imperialUnits=false;
				metricButton.setTextColor(Color.RED);
				imperialButton.setTextColor(Color.BLACK);
				bmiText.setText("");
				idealText.setText("");
				fatText.setText("");
				
			}
		});
		
		
		imperialButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				heightLabel.setText("in");
				weightLabel.setText("lb");
				heightEdit.setText("");
				weightEdit.setText("");
				metricUnits=false;
				imperialUnits=true;
				metricButton.setTextColor(Color.BLACK);
				imperialButton.setTextColor(Color.RED);
				bmiText.setText("");
				idealText.setText("");
				fatText.setText("");
				
			}
		});
		
		calculateButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				
				// Posting defers the scroll until this handler has returned, so it runs after the
				// result texts below have been set.
				scrollView.post(new Runnable() {
		            @Override
		            public void run() {
		                scrollView.scrollTo(0, scrollView.getBottom());
		            }
		        });
				
				String Height = heightEdit.getText().toString();
				String Weight = weightEdit.getText().toString();
				String Age = ageEdit.getText().toString();
				// The reset makes a click with missing input leave 0 for the age-band check below,
				// instead of the previous result.
				bmiValue = 0;
				
				// matches("") is true only for an empty string. An empty age field leaves age at
				// whatever an earlier click stored.
				if(!Age.matches(""))
				{
					age = Integer.parseInt(Age);
				}
					
			
				
				 // Exactly one branch runs: a toast for missing fields, or the calculation when
				 // both are filled. In the toast branches bmiText and idealText keep their
				 // previous text.
				 if((Height.matches("")) && (Weight.matches("")))
					{
					Toast.makeText(Bmi.this, "Please Enter Weight and Height", Toast.LENGTH_LONG).show();
					
					}
				 else if(Weight.matches(""))
					{
					Toast.makeText(Bmi.this, "Please Enter Weight", Toast.LENGTH_LONG).show();
					}
				 else if(Height.matches(""))
					{
					Toast.makeText(Bmi.this, "Please Enter Height", Toast.LENGTH_LONG).show();
					}
				 
				 else
					 
				 {
					 
					 
					 if(metricUnits)
						{
						// heightSquared first holds metres, then its square: 180 cm gives 1.8 and
						// then 3.24, so 81 kg yields a BMI of 25.0, shown as "25".
						heightSquared = Float.parseFloat(Height)/100;
						heightSquared = heightSquared*heightSquared;
						
						weightValue = Float.parseFloat(Weight);
						
						bmiValue = weightValue/heightSquared;
						
						String id = bmiFormat.format(bmiValue);
						bmiText.setText(id);
						
						// 152 cm selects the method. From there up, the ideal weight grows 2.3 kg
						// per inch above 60 in; below it, the result is derived from the entered
						// weight.
						if(Double.parseDouble(Height)>=152)
						{
							if(maleSelected)
								{
								double mh = 0;
								mh = Double.parseDouble(Height);
								// Converts centimetres to inches. 180 cm gives 70.866 in, so the
								// male result is 50 + 2.3 × 10.866 = 74.99, shown as "75 kg".
								mh = mh/2.54;
								
								mh = 50+2.3*(mh-60);
								String m = resultFormat.format(mh);
								idealText.setText(m+" "+"kg");
								}
							
							if(femaleSelected)
								{
								double fh=0;
								fh = Double.parseDouble(Height);
								fh = fh/2.54;
								
								// The female base is 45.5 kg instead of 50: 165 cm (64.96 in)
								// gives 45.5 + 2.3 × 4.96 = 56.9 kg.
								fh = 45.5+2.3*(fh-60);
								String f = resultFormat.format(fh);
								idealText.setText(f+" "+"kg");
								
								}
						}
						
						else if(Double.parseDouble(Height)<152)
						{
							
							if(maleSelected)
							{
								
								heightSquared = Float.parseFloat(Height)/100;
								heightSquared = (heightSquared*heightSquared);
								// Starts from the weight at BMI 22 for this height and moves 40%
								// of the way toward the entered weight: 150 cm and 60 kg give xmin
								// 49.5, k 10.5 and 53.7 kg. A weight below xmin makes k negative
								// and puts the result below xmin.
								double xmin = 22*heightSquared;
								weightValue = Float.parseFloat(Weight);
								double k = weightValue-xmin;
								double x = xmin+0.4*k;
								String m = resultFormat.format(x);
								
								idealText.setText(m+" "+"kg");
							}
							
							if(femaleSelected)
							{
								
								heightSquared = Float.parseFloat(Height)/100;
								// The female variant subtracts 0.10 from the squared height before
								// the same steps: 150 cm and 60 kg give 2.15, xmin 47.3 and 52.4
								// kg.
								heightSquared = (float) (heightSquared*heightSquared-0.10);
								double xmin = 22*heightSquared;
								weightValue = Float.parseFloat(Weight);
								double k = weightValue-xmin;
								double x = xmin+0.4*k;
								String f = resultFormat.format(x);
								idealText.setText(f+" "+"kg");
							}

						}
					}
						
						else if(imperialUnits)
						{
							
							// hinches keeps the raw inch value before heightSquared is squared.
							// The factor 703 turns pounds per square inch into the metric BMI
							// scale: 70 in and 160 lb give 160 / 4900 × 703 = 22.96.
							heightSquared = Float.parseFloat(Height);	
							double hinches = heightSquared;
							heightSquared = heightSquared*heightSquared;
							
							weightValue = Float.parseFloat(Weight);
							
							bmiValue = weightValue/heightSquared;
							bmiValue = bmiValue*703;
							String id = bmiFormat.format(bmiValue);
							bmiText.setText(id);
							
							// The test is strictly above 60 in, so exactly 60 in takes the derived
							// branch, whereas the metric path sends 152 cm (59.8 in) to the linear
							// formula.
							if(hinches>60)
							{
								if(maleSelected)
								{
									double mh = 0;
									mh = hinches;
									// Same linear formula as the metric path, applied to inches
									// directly and then converted from kg to lb: 70 in gives 73
									// kg, shown as "160.9 lbs".
									mh = 50+2.3*(mh-60);
									mh = mh*2.20462;
									String m = resultFormat.format(mh);
									idealText.setText(m+" "+"lbs");
									
								}
								if(femaleSelected)
								{
									double fh=0;
									fh = hinches;
									fh = 45.5+2.3*(fh-60);
									fh = fh*2.20462;
									String f = resultFormat.format(fh);
									idealText.setText(f+" "+"lbs");
								}
							}
							
							else
							{
								if(maleSelected)
								{
									
									// Converts to metres and kilograms so the metric steps apply,
									// then converts the result back to pounds. For example, 58 in
									// and 120 lb give 2.1703 m², xmin 47.75 kg, 54.43 kg entered
									// and 50.42 kg, shown as "111.2 lbs".
									heightSquared = Float.parseFloat(Height);
									heightSquared = (float)(heightSquared*2.54);
									heightSquared = heightSquared/100;
									
									heightSquared = (heightSquared*heightSquared);
									
									
									double xmin = 22*heightSquared;
									weightValue = Float.parseFloat(Weight);
									weightValue = (float) (weightValue*0.453592);
									double k = weightValue-xmin;
									double x = xmin+0.4*k;
									x = x*2.20462;
									String m = resultFormat.format(x);
									
			
									idealText.setText(m+" "+"lbs");
								}
								
								if(femaleSelected)
								{
									
									heightSquared = Float.parseFloat(Height);
									heightSquared = (float)(heightSquared*2.54);
									heightSquared = heightSquared/100;
									
									heightSquared = (float) (heightSquared*heightSquared-0.10);
									double xmin = 22*heightSquared;
									weightValue = Float.parseFloat(Weight);
									weightValue = (float) (weightValue*0.453592);
									double k = weightValue-xmin;
									double x = xmin+0.4*k;
									x = x*2.20462;
									String f = resultFormat.format(x);
									
									idealText.setText(f+" "+"lbs");
								}
			
							}
							
						}
						
						
						}
				
				
				
				// Runs even when a required field was empty; bmiValue is then 0, which matches no
				// band. Age 0 and ages 1 to 18 match no band and show
				// nothing.
				if(((age>=19)&&(age<=24)))
				{
					// Each age band has its own inclusive BMI range. The BMI is compared
					// unrounded, so 24.3 fails the 19 to 24 band.
					if((bmiValue>=19) && (bmiValue<=24))
					{
						Toast.makeText(Bmi.this, "Great shape!", Toast.LENGTH_LONG).show();
					}
				}
				
				else if(((age>=25)&&(age<=34)))
				{
					if((bmiValue>=20) && (bmiValue<=25))
					{
						Toast.makeText(Bmi.this, "Great shape!", Toast.LENGTH_LONG).show();
					}
				}
				
				else if(((age>=35)&&(age<=44)))
				{
					if((bmiValue>=21) && (bmiValue<=26))
					{
						Toast.makeText(Bmi.this, "Great shape!", Toast.LENGTH_LONG).show();
					}
				}
				
				else if(((age>=45)&&(age<=54)))
				{
					if((bmiValue>=22) && (bmiValue<=27))
					{
						Toast.makeText(Bmi.this, "Great shape!", Toast.LENGTH_LONG).show();
					}
				}
				
				else if(((age>=55)&&(age<=64)))
				{
					if((bmiValue>=23) && (bmiValue<=28))
					{
						Toast.makeText(Bmi.this, "Great shape!", Toast.LENGTH_LONG).show();
					}
				}
				
				else if((age>=65))
				{
					if((bmiValue>=24) && (bmiValue<=29))
					{
						Toast.makeText(Bmi.this, "Great shape!", Toast.LENGTH_LONG).show();
					}
				}
				
				
				// Body fat needs an age and both measurements; with age 0 or an empty field,
				// fatText keeps whatever it already shows.
				if((age>0) && !Height.matches("") && !Weight.matches(""))
				{
				// Age 20 and over uses this formula: age 30, BMI 25 and flag 1 give 6.9 + 30 −
				// 10.8 − 5.4 = 20.7 %.
				if(age>=20)
				{
					if(maleSelected)
					{
						
						String f = resultFormat.format(0.23*age+1.20*bmiValue-10.8*maleFlag-5.4);
						fatText.setText(f+" "+"%");
						
						
					}
					
					if(femaleSelected)
					{
						
						String f = resultFormat.format(0.23*age+1.20*bmiValue-10.8*femaleFlag-5.4); 
						fatText.setText(f+" "+"%");
					}
					
				}
			
				else if((age>0) && (age<20))
				{
					if(maleSelected)
					{
						
						String f = resultFormat.format(1.51*bmiValue-0.70*age-3.6*maleFlag+1.4);
						fatText.setText(f+" "+"%");
						
					}
					
					if(femaleSelected)
					{
						String f = resultFormat.format(1.51*bmiValue-0.70*age-3.6*femaleFlag+1.4);
						fatText.setText(f+" "+"%");
					}

				}
				}
				
			
			}
		});
	}

}
