public class NumberFormatter {
  /*
  This is a number formatting class.
  A value can be displayed with a given
  number of decimal places, or put into
  scientific notation when it is very
  large or very small.
  */
  public static String formatDecimal(double value, int decimals){ 
    return formatWithPrecision(value,decimals,4,-4);  
  }
  
  public static String formatWithPrecision(double value,int decimals, int maxExponent, int minExponent){
    /*
    The argument value 
    is the double type value to be formatted. 
    The decimals argument is the number of
    decimal places.
    */

    if (decimals == 0){
      return ""+Math.round(value);
      /*
      If decimals is set to zero, rounding to
      the nearest whole number is gauranteed.
      */
    }
    String preFormat = ""+value;
    int letterPos = preFormat.indexOf("E"); 
    /*
    letterPos holds the position of the 
    SCIENTFIC NOTATION symbol.
    */
    if (letterPos == -1){letterPos = preFormat.indexOf("e");}      
    double mantissa  = 0;
    int    exponent   = 0;
    
    if (letterPos != -1){
/*
Does the observed double have an exponent? 
E.g. 31.22, 352.21, 3.9998 are 
not in scientific notation.
*/     
      exponent = Integer.parseInt(preFormat.substring(letterPos+1));
      mantissa   = Double.parseDouble(preFormat.substring(0,letterPos));
    }else{mantissa  = Double.parseDouble(preFormat);}   
/*   
The exponent defaults to 0.
*/
    if (Math.abs(mantissa) > Math.pow(10,maxExponent)  ||  Math.abs(mantissa) < Math.pow(10,minExponent) && mantissa != 0){
      
/*
If the mantissa is greater than 10^maxExponent
or less than 10^minExponent
(10000 and 0.0001 by default)
 we would want to put the number
into scientific notation!  
*/
     while (Math.abs(mantissa) < 1){
        mantissa *= 10; exponent-=1;
/*
Small digits are scaled up, so that
0.0003 becomes 3 with the exponent -4.
 */      
      }
    while  (Math.abs(mantissa) >= 10){
       mantissa /= 10; exponent+=1;
      }
//The same in the other direction, 10000 becomes 1 with the exponent 4
    }//S-C conversion ending
    if (mantissa != 0) mantissa = Math.round(mantissa*Math.pow(10,decimals))/Math.pow(10,decimals);
/*
Now we round the mantissa to the given
decimal places.
Then, convert the number to its String form.
*/
    String finalString = ""+mantissa;
    if (exponent != 0){finalString += "E"+exponent;}
//Append the exponent, if there is one
    if (indexOfExponent(finalString) == -1){
    if (finalString.indexOf('.') != -1 && finalString.length()-finalString.indexOf('.')-1 > decimals){
      finalString = finalString.substring(0,finalString.indexOf('.')+decimals+1);
    }
  }  
/*
Digits past the given decimal places are cut off above;
don't cut the value if it is in power notation.
*/  
    /*
    The following lines strip the zeros
    after the decimal point in the double
    and pad the resulting string again
    for the given decimal places.
    */
    //if it is a number like "7.00000"
    if (indexOfExponent(finalString) == -1){
      int dotPlace = finalString.indexOf('.');
      if (dotPlace != -1 && dotPlace < finalString.length()-1){
        boolean allZeros = true;
        for (int i = dotPlace+1; i < finalString.length(); i++){ 
          if (finalString.charAt(i) != '0'){allZeros = false;}  
        }
        /*
        This string is allZeros if it it is postfixed
        by a period and only zeros.
        */
        if (allZeros){
          finalString = finalString.substring(0,dotPlace+1);          
/*
Strip zeros after decimal point
as discussed earlier.
  */
          for (int i = 0; i < decimals; i ++){
            finalString+="0";
          }
/*
Finally the string is padded once
for each of the decimal places.
*/
        }
      }
    }
 /*
 If the mantissa has reached 9.9999 or more,
 it is shifted back and the exponent raised.
 */
 
   int ePos = indexOfExponent(finalString);
   if (ePos != -1 ){   
     double coefficient = 0.;
     int power = 0;
     try{
       coefficient   = Double.parseDouble(  finalString.substring(0,ePos)  );       
       power = Integer.parseInt(finalString.substring( ePos+1,finalString.length()                               ) );
     }catch(NumberFormatException e){
       e.printStackTrace(); 
       return finalString;
     }  
     if (Math.abs(coefficient) > 9.9999){   //exponent to increment
       while  (Math.abs(coefficient) >= 9.9999){
         coefficient /= 10; power+=1;
       } 
       return roundToMinimalDigits(coefficient)+"E"+power;        
     }             
   }
   return finalString;
  }
  
  //finds the fewest decimal places that keep the value within 0.00001;
  //values with fewer than 6 decimal places are returned as they are
  public static double roundToMinimalDigits(double value){
    String text = ""+value;
    int decimals = text.length()-text.indexOf('.')-1;
    
    if (decimals < 6){return value;}
    
    double rounded = 0;
    int     places       = 0;   
    do{  
      try{
        rounded = Double.parseDouble(formatDecimal(value,places));
      }catch(NumberFormatException e){
        System.out.println(messages[1]+
          value+
        	messages[2]+
        	places+
          messages[0]);
        return rounded;
      }
      places++;
    }while (Math.abs(value - rounded) > .00001);
    return rounded;
  }
  
  public static String splitDigitGroups(int number){
    
  	String digits = ""+number;
  	    
    String grouped = "";
    int digPos  = digits.length();
    
  	while (digPos > 0 ){
  	  grouped        = digits.substring(Math.max(0,digPos-3),digPos) + grouped;
  	  digPos                 = Math.max(0,digPos-3);
      if (digPos != 0){grouped  = ","+grouped;}
      
    }
    return grouped;
  }


  public static String removeSpaces(String text)
  {
  	String finalString = "";
  	
  	for (int i = 0; i < text.length(); i++) if (text.charAt(i) != ' '){
  	  finalString += text.charAt(i);
    }
  	return finalString;
  }
  public static boolean isDigit(char c){
  	if (c >= '0' && c <= '9'){return true;}
  	return false;
  }
  
  public static String trimZeros(String number){
  	int i = 0;	String finalString = ""; 
    int leadingZeros = 0;  	
  	for (i = 0; i < number.length() && number.charAt(i)=='0'; i++){
  	  if (i < number.length()-1 && number.charAt(i+1)!='.'){  
  	     leadingZeros++;
      }
    }
     finalString = number.substring(leadingZeros);
    	  	
    if  (number.indexOf('e') != -1 || number.indexOf('E') != -1){
      return finalString;
    }
  	int dotPos = finalString.indexOf('.');
  	if (dotPos == -1)return finalString;
  	int end = finalString.length()-1;
  	while (finalString.charAt(end) == '0' && end > dotPos){end--;}
  
    if (finalString.charAt(end) == '.'){
      finalString = finalString.substring(0,end);
      return finalString;
    }
    finalString = finalString.substring(0,end+1); 
    return finalString;  
  }
  public static int indexOfExponent(String number){
    int ePos = number.indexOf('e');
    if (ePos == -1){ePos = number.indexOf('E');}
    return ePos;
  }
  public static boolean flag;
  private static final String[] messages;
  
  static
  {
    String[] arr = new String[3];
    String str;
    int key1;
     {
      {
        char[] chr = "".toCharArray();
        for (int len = chr.length, i = 0; i < len; i++)
        {
          key1 = i % 5;
          if (key1 == 0)
          {
            chr[i] ^= 29;
          }
          else if (key1 == 1)
          {
            chr[i] ^= 88;
          }
          else if (key1 == 2)
          {
            chr[i] ^= 13;
          }
          else if (key1 == 3)
          {
            chr[i] ^= 60;
          }
          else
          {
            chr[i] ^= 22;
          }
        }
        str = new String(chr).intern();
      }
      arr[0] = str;
    }
     {
      {
        char[] chr = "".toCharArray();
        for (int len = chr.length, i = 0; i < len; i++)
        {
          key1 = i % 5;
          if (key1 == 0)
          {
            chr[i] ^= 29;
          }
          else if (key1 == 1)
          {
            chr[i] ^= 88;
          }
          else if (key1 == 2)
          {
            chr[i] ^= 13;
          }
          else if (key1 == 3)
          {
            chr[i] ^= 60;
          }
          else
          {
            chr[i] ^= 22;
          }
        }
        str = new String(chr).intern();
      }
      arr[1] = str;
    }
     {
      {
        char[] chr = "".toCharArray();
        for (int len = chr.length, i = 0; i < len; i++)
        {
          key1 = i % 5;
          if (key1 == 0)
          {
            chr[i] ^= 29;
          }
          else if (key1 == 1)
          {
            chr[i] ^= 88;
          }
          else if (key1 == 2)
          {
            chr[i] ^= 13;
          }
          else if (key1 == 3)
          {
            chr[i] ^= 60;
          }
          else
          {
            chr[i] ^= 22;
          }
        }
        str = new String(chr).intern();
      }
      arr[2] = str;
    }
    messages = arr;
  }
}
